/*
 * Checks tree views over a ten-element ArrayView: a filter view that keeps elements passing a
 * predicate, slice views built by take, drop, init, takeWhile, dropWhile and slice, and
 * ReverseIterator over slots of chained entries. The filter test counts predicate calls, so it can
 * show that length, indexing, iteration, printing, equality and slicing all reuse indices found
 * once.
 */
package app.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.UnaryFunction;
import app.collection.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

/**
 * The app.tree views: filter view (CachedIndexNode), slice view (SlicedNode), ReverseIterator.
 */
public class TreeViewsTest {

	/**
	 * Index k holds k + 1, which the slice assertions rely on.
	 */
	private static final ArrayView BASE = new ArrayView(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);

	private static List<Object> drain(Cursor cursor) {
		List<Object> list = new ArrayList<>();
		while (cursor.hasNext())
			list.add(cursor.next());
		return list;
	}

	@Test
	public void filterViewKeepsTheEvenElementsWithIndicesComputedOnce() {
		int[] tests = { 0 };
		// The count sits in a one-slot array because the lambda cannot reassign a captured local.
		IndexedView evens = new CachedIndexNode(BASE, x -> {
			tests[0]++;
			return (Integer) x % 2 == 0;
		});
		assertEquals(5, evens.length());
		assertEquals(6, evens.apply(2));
		assertEquals(List.of(2, 4, 6, 8, 10), drain(evens.iterator()));
		assertEquals("2, 4, 6, 8, 10", evens.mkStringSep(", "));
		assertEquals("FilteredView(2, 4, 6, 8, 10)", evens.toString());
		// Ten calls means one per base element, across all the calls above.
		assertEquals(10, tests[0]);
		ArrayView same = new ArrayView(2, 4, 6, 8, 10);
		assertTrue(evens.equals(same) && same.equals(evens));
		assertEquals(same.hashCode(), evens.hashCode());
		assertNotEquals(new ArrayView(2, 4, 6, 8), evens);
		assertEquals(new ArrayView(2, 4), evens.take(2));
		// drop(3) skips 2, 4 and 6; subRange(1, 3) keeps indices 1 and 2.
		assertEquals(new ArrayView(8, 10), evens.drop(3));
		assertEquals(new ArrayView(4, 6), evens.subRange(1, 3));
		// Still ten, so slicing the filter view did not run the predicate again.
		assertEquals(10, tests[0]);
	}

	@Test
	public void sliceViewsGiveTheirElementsAndLengths() {
		UnaryFunction small = x -> (Integer) x < 4;
		assertEquals(new ArrayView(1, 2, 3), BASE.take(3));
		assertEquals(new ArrayView(8, 9, 10), BASE.drop(7));
		assertEquals(9, BASE.init().length());
		assertEquals(9, BASE.init().apply(8));
		assertEquals(new ArrayView(1, 2, 3), BASE.takeWhile(small));
		// small fails first at 4, so 4 through 10 remain: seven elements.
		assertEquals(7, BASE.dropWhile(small).length());
		assertEquals(4, BASE.dropWhile(small).head());
		// slice(2, 8) holds 3..8; indices 1 and 2 of that are 4 and 5.
		IndexedView inner = BASE.slice(2, 8).slice(1, 3);
		assertTrue(inner instanceof SlicedNode);
		assertEquals("SlicedView(4, 5)", inner.toString());
		// A start of -1 is treated as 0.
		assertEquals(new ArrayView(1, 2), BASE.take(3).subRange(-1, 2));
		assertEquals(0, BASE.drop(20).length());
		try {
			BASE.take(3).apply(3);
			throw new AssertionError("index past the end");
		} catch (IndexOutOfBoundsException expected) {
			assertEquals("Index 3 out of bounds for length 3", expected.getMessage());
		}
		try {
			// drop(10) leaves nothing, so init must throw.
			BASE.drop(10).init();
			throw new AssertionError("init of an empty view");
		} catch (NoSuchElementException expected) {
		}
	}

	/**
	 * Its toString is its key, so the visit order can be read as strings.
	 */
	private static final class Node implements Entry {
		private final String key;
		private final Node next;

		Node(String key, Node next) {
			this.key = key;
			this.next = next;
		}

		@Override
		public Object nextEntry() {
			return next;
		}

		@Override
		public String toString() {
			return key;
		}
	}

	@Test
	public void reverseIteratorVisitsTheSlotsFromTheLast() {
		// Slot 0 holds the chain a then b, slot 2 holds c, and slots 1 and 3 are null.
		Entry[] slots = { new Node("a", new Node("b", null)), null, new Node("c", null), null };
		ReverseIterator entries = new ReverseIterator(() -> slots);
		// Slots go from last to first, skipping nulls, and each chain is followed from its head.
		assertEquals("c", entries.next().toString());
		assertEquals("a", entries.next().toString());
		assertEquals("b", entries.next().toString());
		assertFalse(entries.hasNext());
		assertEquals("c, a, b", new ReverseIterator(() -> slots).mkStringSep(", "));
		assertFalse(new ReverseIterator(() -> new Entry[1]).hasNext());
	}
}
