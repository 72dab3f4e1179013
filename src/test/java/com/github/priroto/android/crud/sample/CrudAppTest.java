/*
 * Drives the sample author app under Robolectric, starting from the author list activity. Helpers
 * click the list's menu, start the edit form it asked for, type a name, save, and pause and resume
 * the list. Each screen is compared with the text StartApp.screen renders: title, rows with cells
 * joined by " | ", the empty message and the menu items. Other tests write books straight through
 * the persistence layer, call the book-count function on chosen source sequences and compare the
 * author entity's descriptions with those of a plain named field.
 */
package com.github.priroto.android.crud.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import a.N;
import a.a.b.at;
import com.android.internal.view.menu.ContextMenuBuilder;
import com.github.priroto.android.crud.CrudContext;
import com.github.priroto.android.crud.d.EntityPersistence;
import com.github.priroto.android.crud.d.RowKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CrudAppTest {

	/**
	 * JUnit makes a new instance for each test, so every test starts with its own list activity.
	 */
	private final ActivityController<AuthorListActivity> list = Robolectric.buildActivity(AuthorListActivity.class).setup();

	/** Runs the edit screen the list started, types the name into it and saves. */
	private void edit(String name, String shown) {
		// Must follow an action that started the author form, or the component check fails.
		Intent started = shadowOf(list.get()).getNextStartedActivity();
		assertEquals(AuthorActivity.class.getName(), started.getComponent().getClassName());
		Activity form = Robolectric.buildActivity(AuthorActivity.class, started).setup().get();
		assertEquals("form: " + shown, StartApp.screen(form).split("\n")[1]);
		((EditText) form.findViewById(R.id.name)).setText(name);
		shadowOf(form).clickMenuItem(com.github.priroto.android.crud.res.R.string.save_item);
		assertTrue(form.isFinishing());
		// The list is paused and resumed after each save before its rows are read.
		list.pause().resume();
	}

	private void add(String name) {
		shadowOf(list.get()).clickMenuItem(R.string.add_author);
		edit(name, "");
	}

	private ListView rows() {
		ListView rows = list.get().findViewById(android.R.id.list);
		shadowOf(rows).populateItems();
		return rows;
	}

	@Test
	public void startsOnTheEmptyAuthorList() throws Exception {
		assertEquals("title: Authors\nempty: No authors yet\nmenu: Add Author", StartApp.screen(StartApp.launch()));
	}

	@Test
	public void addedAuthorsShowInTheList() {
		add("Ann");
		assertEquals("title: Authors\nrow: Ann | 0\nmenu: Add Author", StartApp.screen(list.get()));
		add("Bob");
		assertEquals("title: Authors\nrow: Ann | 0\nrow: Bob | 0\nmenu: Add Author", StartApp.screen(list.get()));
	}

	@Test
	public void aRowOpensItsAuthorAndSavesTheChange() {
		add("Ann");
		add("Bob");
		// Row 0 is Ann, the first added, so the form opens showing "Ann".
		rows().getChildAt(0).performClick();
		edit("Anne", "Ann");
		assertEquals("title: Authors\nrow: Anne | 0\nrow: Bob | 0\nmenu: Add Author", StartApp.screen(list.get()));
	}

	@Test
	public void theRowDeleteActionRemovesOnlyThatAuthor() {
		add("Ann");
		add("Bob");
		// Builds the first row's context menu; its first item must be Delete, and running it
		// leaves only Bob.
		ContextMenuBuilder menu = new ContextMenuBuilder(list.get());
		rows().getChildAt(0).createContextMenu(menu);
		assertEquals("Delete", menu.getItem(0).getTitle().toString());
		assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
		assertEquals("title: Authors\nrow: Bob | 0\nmenu: Add Author", StartApp.screen(list.get()));
	}

	@Test
	public void eachRowCountsTheBooksOfItsAuthor() {
		add("Ann");
		add("Bob");
		CrudContext context = new CrudContext(list.get());
		EntityPersistence authors = AuthorCrud.INSTANCE.n().open(context);
		// The first row found is taken as Ann's; its _id goes into each book's author column.
		long ann = authors.find(null).get(0).getAsLong("_id");
		authors.close();
		EntityPersistence books = BookCrud.INSTANCE.n().open(context);
		for (String title : new String[] {"Emma", "Persuasion"}) {
			ContentValues book = new ContentValues();
			book.put("name", title);
			book.put("author", ann);
			books.save(null, book);
		}
		books.close();
		// The rows are read after this pause and resume, giving Ann 2 books and Bob 0.
		list.pause().resume();
		assertEquals("title: Authors\nrow: Ann | 2\nrow: Bob | 0\nmenu: Add Author", StartApp.screen(list.get()));
	}

	@Test
	public void theCountAppliesOnlyToARowKeyFollowedByItsContext() {
		BookCountFunction count = new BookCountFunction(AuthorCrud.INSTANCE);
		CrudContext context = new CrudContext(list.get());
		RowKey row = new RowKey("Author", 7);
		// Accepted only when the sequence is a RowKey followed by a CrudContext; for key 7, with
		// no books saved, the result must equal a.y(0L).
		assertTrue(count.f(at.b(N.a(new Object[] {row, context}))));
		assertEquals(new a.y(0L), count.i(at.b(N.a(new Object[] {row, context}))));
		// Rejected shapes: empty, context before key, and key then a string; each must make f
		// false and i throw a.A.
		for (Object[] sources : new Object[][] {{}, {context, row}, {row, "no context"}}) {
			assertFalse(count.f(at.b(N.a(sources))));
			try {
				count.i(at.b(N.a(sources)));
				fail();
			} catch (a.A expected) {
			}
		}
	}

	@Test
	public void theAuthorEntityDescribesCopiesLikeAnyField() {
		com.github.syvafen.Triangular name = com.github.syvafen.Combinators.named("name");
		// Both descriptions must match those of a plain field named "name" for the same two
		// labels.
		assertEquals(name.describe("V", "O", name), AuthorCrud.INSTANCE.describe("V", "O", AuthorCrud.INSTANCE));
		assertEquals(name.describeAlt("V", "O", name), AuthorCrud.INSTANCE.describeAlt("V", "O", AuthorCrud.INSTANCE));
	}
}
