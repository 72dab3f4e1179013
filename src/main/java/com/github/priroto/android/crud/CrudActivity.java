/*
 * Drives the edit screen of one entity type. onCreate makes the crud context, sets the layout from
 * crud.K() and either clears the form or loads the chosen row into it. The save item copies the
 * form into ContentValues, saves them through a persistence opened for this context, and finishes.
 * row carries the mode between the two: null for a new entity, otherwise the key being edited.
 */
package com.github.priroto.android.crud;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import com.github.priroto.android.crud.b.CopySource;
import com.github.priroto.android.crud.d.CopyTarget;
import com.github.priroto.android.crud.d.EntityPersistence;
import com.github.priroto.android.crud.d.RowKey;
import com.github.priroto.android.crud.res.R;

/**
 * The edit screen of one entity type: the form is filled from the row given as the "_id" extra, or
 * cleared for a new entity; the menu's save action stores the form and closes the screen.
 */
public class CrudActivity extends Activity {

    public final CrudType crud;

    private CrudContext context;

    private RowKey row;

    /**
     * The platform creates activities through a no-argument constructor, so a subclass has to pass
     * the entity type here.
     */
    public CrudActivity(final CrudType theCrud) {
        this.crud = theCrud;
    }

    @Override
    protected void onCreate(final Bundle state) {
        super.onCreate(state);
        context = new CrudContext(this);
        setContentView(crud.K());
        // The extra defaults to -1 when missing; any negative id, e.g. -1, gives a null row and a
        // blank form.
        final long id = getIntent().getLongExtra("_id", -1);
        row = id < 0 ? null : new RowKey(crud.entityName(), id);
        if (row == null) crud.a(new CopyTarget(form()));
        else crud.a(row, new EntityView(form(), context));
    }

    private View form() {
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.add(Menu.NONE, R.string.save_item, Menu.NONE, R.string.save_item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != R.string.save_item) return super.onOptionsItemSelected(item);
        final ContentValues values = new ContentValues();
        crud.a(new CopySource(form()), new CopyTarget(values));
        final EntityPersistence persistence = crud.n().open(context);
        try {
            // row is null for a new entity; close sits in finally so the persistence is released
            // even when save throws.
            persistence.save(row, values);
        } finally {
            persistence.close();
        }
        finish();
        return true;
    }
}
