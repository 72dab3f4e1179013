/*
 * Checks two views derived from an ArraySeq: pairs made by zipping with c, and elements kept by
 * filtering with A. Each test compares a view's indexing, iteration, text, equality and hash with
 * those of a plain ArraySeq holding the same elements, and checks the bounds errors past the end.
 * The last test uses a view as a partial function of its indices, with fallbacks, and folds it
 * from both sides.
 */
package a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a.F;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ViewsTest {

	/**
	 * Drains the iterator through b() and c() into a list, so a view's iteration order can be
	 * compared with an expected list.
	 */
	private static List<Object> iterate(final bl it) {
		final List<Object> seen = new ArrayList<>();
		while (it.b())
			seen.add(it.c());
		return seen;
	}

	@Test
	public void zipPairsByIndexUpToTheShorterSequence() {
		// Zipping 3 numbers with 5 letters gives 3 pairs, so index 3 is already out of bounds.
		final P zip = new ArraySeq(1, 2, 3).c(new ArraySeq("a", "b", "c", "d", "e"));
		assertTrue(zip instanceof e);
		assertEquals(3, zip.length());
		assertEquals(new F(2, "b"), zip.j(1));
		assertEquals(Arrays.asList(new F(1, "a"), new F(2, "b"), new F(3, "c")), iterate(zip.D()));
		assertEquals("ArraySeqZ((1,a), (2,b), (3,c))", zip.toString());
		assertEquals("(1,a); (2,b); (3,c)", zip.a("; "));
		final ArraySeq pairs = new ArraySeq(new F(1, "a"), new F(2, "b"), new F(3, "c"));
		// Equality is checked in both directions and the hash codes match, so the view and a plain
		// ArraySeq of the same pairs count as equal.
		assertTrue(zip.equals(pairs) && pairs.equals(zip));
		assertEquals(pairs.hashCode(), zip.hashCode());
		assertFalse(zip.equals(new ArraySeq(new F(1, "a"), new F(2, "b"))));
		assertEquals(new ArraySeq("a", "b", "c"), zip.C(x -> ((F) x).b));
		assertEquals(new ArraySeq(new F(2, "b"), new F(3, "c")), zip.A(x -> (Integer) ((F) x).a_3 > 1));
		assertThrows(IndexOutOfBoundsException.class, () -> zip.j(3));
		// The longer sequence first: the length is still the shorter one's.
		assertEquals(2, new ArraySeq(1, 2, 3, 4, 5).c(new ArraySeq("a", "b")).length());
	}

	@Test
	public void filterKeepsPassingElementsWithIndicesComputedOnce() {
		// Counts predicate calls: after two length() calls and a j(2), 7 calls means the predicate
		// ran once per source element and was not rerun for later queries.
		final int[] calls = { 0 };
		final P odds = new ArraySeq(1, 2, 3, 4, 5, 6, 7).A(x -> {
			calls[0]++;
			return (Integer) x % 2 == 1;
		});
		assertTrue(odds instanceof f);
		assertEquals(4, odds.length());
		assertEquals(5, odds.j(2));
		assertEquals(4, odds.length());
		assertEquals(7, calls[0]);
		// The kept source indices 0, 2, 4 and 6 hold the values 1, 3, 5 and 7, and assertSame
		// shows that the same array comes back each time.
		assertArrayEquals(new int[] { 0, 2, 4, 6 }, ((aM) odds).S_());
		assertSame(((aM) odds).S_(), ((aM) odds).S_());
		assertEquals(Arrays.asList(1, 3, 5, 7), iterate(odds.D()));
		assertEquals(new ArraySeq(3, 5, 7), odds.e_4(1));
		assertEquals(new ArraySeq(1, 3), odds.k_3(2));
		assertEquals(new ArraySeq(10, 30, 50, 70), odds.C(x -> (Integer) x * 10));
		assertEquals("ArraySeqF(1, 3, 5, 7)", odds.toString());
		assertThrows(IndexOutOfBoundsException.class, () -> odds.j(4));
	}

	@Test
	public void viewsArePartialFunctionsOfTheirIndicesAndFold() {
		final P odds = new ArraySeq(1, 2, 3, 4, 5).A(x -> (Integer) x % 2 == 1);
		// The filtered view here is 1, 3, 5, with indices 0 to 2, so it is defined at 2 but not at
		// 3.
		assertTrue(odds.f(Integer.valueOf(2)));
		assertFalse(odds.f(Integer.valueOf(3)));
		assertEquals(new a.y(5), odds.w().i(2));
		assertSame(a.S.a, odds.w().i(3));
		// Inside 0 to 2 the view's own element wins; at 4 the fallback sequence supplies 9.
		final a.u orElse = odds.a_(new ArraySeq(0, 0, 0, 0, 9));
		assertEquals(3, orElse.i(1));
		assertEquals(9, orElse.i(4));
		assertEquals(30, odds.l(x -> (Integer) x * 10).i(1));
		assertEquals(5, odds.m(x -> 2).i("any"));
		// b folds from the left starting at "0", giving ((0-1)-3)-5; a folds from the right,
		// giving 1-(3-(5-0)).
		assertEquals("(((0-1)-3)-5)", odds.b("0", (acc, x) -> "(" + acc + "-" + x + ")"));
		assertEquals("(1-(3-(5-0)))", odds.a("0", (x, acc) -> "(" + x + "-" + acc + ")"));
	}
}
