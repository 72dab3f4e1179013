/*
 * Gives indexed sequences their derived operations as default methods, most of which forward,
 * often through other defaults, to the static helper a.a.a.c. For example, o(p) goes to v_2, then
 * A, then c.c, which builds a filter view, while map, flatMap, reverse, takeWhile, dropWhile and
 * the slices copy into new ArraySeqs. The view methods t_3, j and z_2 hand back this itself rather
 * than a copy.
 */
package a.a;

import a.a.a.c;
import app.tree.TextBuilder;

/**
 * A sequence view: indexed access plus the operations that build further sequences (map, filter,
 * zip, slices, ...). The defaults forward to the helper a.a.a.c; an implementer writes length(),
 * j(k), D() and E() (and toString, equals and hashCode through c).
 */
public interface P extends aX, n {

	@Override
	bl D();

	@Override
	String E();

	// The defaults below are the same forwarders as the view classes e and f write out.

	@Override
	default a.a.c.a_2 A() {
		return aU.a;
	}

	@Override
	default P u() {
		// c.a(P) copies the elements into a fresh array and reverses that, so the receiver is left
		// unchanged.
		return this.B();
	}

	@Override
	default r F() {
		return this.t_3();
	}

	@Override
	default Z G_2() {
		return this.t_3();
	}

	@Override
	default r d_() {
		return this.F();
	}

	@Override
	default Object p() {
		// c.d iterates i().D(), which resolves through G_2 and t_3 to this sequence, and throws
		// NoSuchElementException when it is empty.
		return c.d((r) this);
	}

	@Override
	default Object q() {
		// Walks the whole iterator to reach the last element, so the cost is linear despite
		// indexed access; an empty sequence throws.
		return c.b((Z) this);
	}

	@Override
	default a.n r() {
		return c.c((r) this);
	}

	@Override
	default aX j() {
		return this.t_3();
	}

	@Override
	default P v() {
		// c.c returns a P unchanged, so this gives back the receiver.
		return c.c((ba) this);
	}

	default P B() {
		return c.a(this);
	}

	@Override
	default aX t_3() {
		return this;
	}

	@Override
	default boolean q_() {
		return true;
	}

	@Override
	default Z i() {
		return this.G_2();
	}

	@Override
	default Object z_2() {
		return this;
	}

	@Override
	default Object p(final a.I f) {
		return c.b((r) this, f);
	}

	@Override
	default Object i(final int k) {
		return this.k_3(k);
	}

	@Override
	default Object i(final Object value) {
		// Converts value with a.d.x.e, the conversion c also uses to unbox ints, and looks that
		// index up with j.
		return this.j(a.d.x.e(value));
	}

	@Override
	default boolean f(final Object value) {
		return this.d(a.d.x.e(value));
	}

	@Override
	default Object b(final Object z, final a.H op) {
		return c.b(this, z, op);
	}

	@Override
	default Object a(final Object z, final a.H op) {
		return c.a((aE) this, z, op);
	}

	@Override
	default Object b(final Object x, final a.a.c.m bf) {
		// Puts x before the elements and lets bf build the result from the new array.
		return c.a(this, x, bf);
	}

	@Override
	default Object a(final Object x, final a.a.c.m bf) {
		// bf is ignored; x is appended into an ArraySeq, so [1,2] with 3 gives [1,2,3].
		return this.e(x);
	}

	@Override
	default boolean b(final Object x) {
		return c.b((ba) this, x);
	}

	@Override
	default boolean d(final int k) {
		return c.b((ba) this, k);
	}

	@Override
	default int b(final Object x, final int from) {
		return c.a(this, x, from);
	}

	@Override
	default int c(final int len) {
		// For three elements, c(2) returns 1 once the counter reaches 2, and c(5) returns 3-5 =
		// -2.
		return c.a((ba) this, len);
	}

	@Override
	default aX c(final Object x) {
		// Casts without a check, so a non-aX argument throws ClassCastException.
		return (aX) x;
	}

	@Override
	default int c_() {
		return this.length();
	}

	default P e_4(final int k) {
		// The upper bound is clamped to the length and a negative k to 0: dropping 2 from [a,b,c]
		// gives [c].
		return c.a(this, k, Integer.MAX_VALUE);
	}

	default n l(final int k) {
		return this.e_4(k);
	}

	@Override
	default Object a(final a.I f, final a.a.c.m bf) {
		return this.C(f);
	}

	@Override
	default bl l_() {
		return c.b((ba) this);
	}

	default P B(final a.I f) {
		return c.b(this, f);
	}

	@Override
	default Object b(final a.I f, final a.a.c.m bf) {
		return this.B(f);
	}

	default n k_3(final int k) {
		// Stops at k elements or at the end, so k <= 0 gives an empty sequence.
		return c.a((n) this, k);
	}

	default n x_2(final a.I p) {
		return this.y(p);
	}

	default Object n(final a.I p) {
		return this.x_2(p);
	}

	default n w_2(final a.I p) {
		return this.z(p);
	}

	@Override
	default Object q(final a.I p) {
		// Resolves through w_2 and z to takeWhile, a strict copy.
		return this.w_2(p);
	}

	default n v_2(final a.I p) {
		return this.A(p);
	}

	@Override
	default Object o(final a.I p) {
		return this.v_2(p);
	}

	default P C(final a.I f) {
		return c.a(this, f);
	}

	default P A(final a.I p) {
		return c.c(this, p);
	}

	default P y(final a.I p) {
		return c.e(this, p);
	}

	default P z(final a.I p) {
		return c.d(this, p);
	}

	default P e(final Object x) {
		return c.a(this, x);
	}

	default P b(final r other) {
		// Copies both sequences' elements into one new ArraySeq.
		return c.a(this, other);
	}

	@Override
	default a.a.a.i k() {
		return c.d((aE) this);
	}

	@Override
	default boolean e_() {
		return c.b((aE) this);
	}

	@Override
	default Object a(final aE other, final a.a.c.m bf) {
		// bf is ignored; the concatenation is always an ArraySeq.
		return c.a((n) this, other);
	}

	@Override
	default int a(final a.I p, final int from) {
		return c.a(this, p, from);
	}

	@Override
	default int b(final a.I p, final int from) {
		// A negative from counts as 0; the count stops at the first failing element.
		return c.b(this, p, from);
	}

	@Override
	default String a(final String start, final String sep, final String end) {
		return c.a(this, start, sep, end);
	}

	@Override
	default String a(final String sep) {
		return c.a((aE) this, sep);
	}

	@Override
	default String l() {
		return c.e((aE) this);
	}

	@Override
	default void a(final Object array, final int start) {
		c.a((aE) this, array, start);
	}

	@Override
	default void a(final Object array, final int start, final int len) {
		c.a((Z) this, array, start, len);
	}

	@Override
	default boolean a_() {
		return c.a((Z) this);
	}

	@Override
	default TextBuilder a(final TextBuilder builder, final String start, final String sep, final String end) {
		return c.a(this, builder, start, sep, end);
	}

	@Override
	default boolean a(final Z that) {
		return c.a((Z) this, that);
	}

	@Override
	default a.a.b.ab f_() {
		return c.c((Z) this);
	}

	default P c(final Z other) {
		// Gives the zip view e over both sequences rather than a copy.
		return c.a(this, other);
	}

	@Override
	default void f(final a.I f) {
		c.a((Z) this, f);
	}

	@Override
	default a.n i(final a.I p) {
		return c.d((Z) this, p);
	}

	@Override
	default int d_(final Object x) {
		return c.a((ba) this, x);
	}

	@Override
	default int j(final a.I p) {
		return c.a((ba) this, p);
	}

	@Override
	default a.a.b.S a(final a.v ev) {
		return c.a((aE) this, ev);
	}

	@Override
	default boolean g(final a.I p) {
		return c.b((Z) this, p);
	}

	@Override
	default boolean h(final a.I p) {
		return c.c((Z) this, p);
	}

	@Override
	default a.a.b.M z__2() {
		return c.c((aE) this);
	}

	@Override
	default a.a.a.aF x() {
		return c.b((n) this);
	}

	@Override
	default a.a.a.aF y() {
		return c.c((a.a.c.e) this);
	}

	@Override
	default boolean d(final Object that) {
		// Returns true for any argument, so under c.c's equals the outcome rests on sameness of
		// elements in order.
		return true;
	}

	@Override
	default Object a(final a.e.a_2 num) {
		return c.a((aE) this, num);
	}

	@Override
	default Object a(final a.f.c tag) {
		return c.a((aE) this, tag);
	}

	@Override
	default Object a(final a.u pf, final a.a.c.m bf) {
		return c.a((n) this, pf, bf);
	}

	default Object a(final Z other, final a.a.c.m bf) {
		// bf is ignored; the result is the zip view from c(other).
		return this.c(other);
	}
}
