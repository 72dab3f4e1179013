/*
 * Checks two views over the sequence 1, 2, 3, 10, 4. LazyNode comes from takeWhile; FixedDepthNode
 * comes from drop or is built with explicit bounds. The tests check length, indexing, iteration,
 * text and equality with plain sequences, and that slice bounds are clipped. They also check that
 * the takeWhile predicate runs only up to the first rejected element, and that a view acts as a
 * partial function over its indices.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.Maybe;
import app.Term;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SequenceViewsTest {

	/**
	 * 10 at index 3 is the first element not below 5, so takeWhile(lessThan(5)) keeps 1, 2 and 3.
	 */
	private final Sequence base = new ArraySequence(1, 2, 3, 10, 4);

	private static Term lessThan(int n) {
		return x -> (Integer) x < n;
	}

	@Test
	public void takeWhileViewHoldsTheAcceptedPrefix() {
		LazyNode view = (LazyNode) base.takeWhile(lessThan(5));
		assertEquals(3, view.length());
		assertEquals(3, view.getSize());
		assertEquals(2, view.apply(1));
		List<Object> seen = new ArrayList<>();
		view.iterator().forEachRemaining(seen::add);
		assertEquals(List.of(1, 2, 3), seen);
		assertEquals("TakeWhile(1, 2, 3)", view.toString());
		assertEquals("1-2-3", view.join("-"));
		Sequence same = new ArraySequence(1, 2, 3);
		assertTrue(view.equals(same) && same.equals(view));
		assertEquals(same.hashCode(), view.hashCode());
		assertFalse(view.equals(new ArraySequence(1, 2)));
		// Dropping from the take-while view gives a slice over it, which equals 2, 3.
		Sequence rest = view.drop(1);
		assertTrue(rest instanceof FixedDepthNode);
		assertEquals(new ArraySequence(2, 3), rest);
		try {
			view.apply(3);
			fail();
		} catch (IndexOutOfBoundsException expected) {
			assertEquals("Index 3 out of length 3", expected.getMessage());
		}
	}

	@Test
	public void sliceViewHoldsItsRange() {
		FixedDepthNode dropped = (FixedDepthNode) base.drop(2);
		assertEquals(3, dropped.length());
		assertEquals(10, dropped.apply(1));
		assertEquals("Slice(3, 10, 4)", dropped.toString());
		assertEquals(new ArraySequence(3, 10, 4), dropped);
		// Bounds 1 to 4 include the start and exclude the end, giving 2, 3 and 10.
		FixedDepthNode middle = new FixedDepthNode(base, 1, 4);
		assertEquals(new ArraySequence(2, 3, 10), middle);
		// Slices nest: index 1 to 2 of 2, 3, 10 is just 3.
		Sequence inner = new FixedDepthNode(middle, 1, 2);
		assertEquals("Slice(3)", inner.toString());
		assertEquals(new ArraySequence(3).hashCode(), inner.hashCode());
		// Bounds past either end are clipped to the root.
		assertEquals(0, base.drop(9).length());
		// The start -3 is clipped to 0, so the slice is 1, 2.
		assertEquals(new ArraySequence(1, 2), new FixedDepthNode(base, -3, 2));
	}

	@Test
	public void takeWhileSizeIsComputedOnceAndStopsAtTheFirstRejectedElement() {
		int[] calls = {0};
		LazyNode view = new LazyNode(base, x -> {
			calls[0]++;
			return (Integer) x < 5;
		});
		view.length();
		view.size();
		view.getSize();
		// 4 calls: 1, 2 and 3 pass and 10 fails, and the three size queries do not repeat the
		// scan.
		assertEquals(4, calls[0]);
		// dropWhile keeps everything from the first rejected element onward.
		assertEquals(new ArraySequence(10, 4), base.dropWhile(lessThan(5)));
	}

	@Test
	public void viewsAreFunctionsDefinedOnTheirIndices() {
		LazyNode view = (LazyNode) base.takeWhile(lessThan(5));
		assertTrue(view.isDefinedAtBoxed(2) && !view.isDefinedAtBoxed(3));
		// unwrap gives an empty Maybe outside indices 0 to 2, and the element wrapped in a Maybe
		// inside them.
		assertEquals(Maybe.empty(), view.unwrap().applyBoxed(3));
		assertEquals(2, ((Maybe) view.unwrap().applyBoxed(1)).get());
		// orElse calls the fallback only where the view is undefined: 7 gives "none", while 2
		// gives the element 3.
		assertEquals("none", view.orElse(x -> "none").applyBoxed(7));
		assertEquals(3, view.orElse(x -> "none").applyBoxed(2));
	}
}
