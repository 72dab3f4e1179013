/*
 * Presents a sequence built from a required head P and an a.I tail. Its length is the size of an
 * int array that c.a derives from this object on the first call to S_(), which is then cached.
 * j(index) and most other queries forward to static helpers in a.a.a.c, casting this to an
 * interface so overload resolution selects the helper. A_, B_ and C_ hand out head, H() hands out
 * tail, and views such as F, G_2, j() and i() return this cast to aX through t_3.
 */
package a.a;

import a.a.a.c;
import app.tree.TextBuilder;

public final class f implements aM {

	/**
	 * Must be non-null, or the constructor throws NullPointerException. A_, B_ and C_ return it
	 * unchanged.
	 */
	private final P head;
	
	/**
	 * Accepted as given, null included, and returned by H().
	 */
	private final a.I tail;
	
	/**
	 * Bit 1 is set once indices holds the computed array.
	 */
	private volatile int initialized;
	
	/**
	 * Assigned only inside S_, under the lock and before the bit is set. Other members read it
	 * through S_ so the volatile check comes first.
	 */
	private int[] indices;

	public f(final P head, final a.I tail) {
		if (head == null) {
            throw new NullPointerException();
        }
		
		this.head = head;
		
		this.tail = tail;
	}

	@Override
	public final P A_() {
		return this.head;
	}
	
	@Override
	public final n B_() {
		return this.head;
	}
	
	// 延迟初始化，只计算一次
	@Override
	public final int[] S_() {
		// The unlocked check on the volatile initialized keeps calls after initialization lock-free.
		if ((this.initialized & 1) == 0) {
            synchronized (this) {
                if ((this.initialized & 1) == 0) {
                	// If c.a throws, the bit stays clear and a later call repeats the computation.
                	this.indices = c.a(this);
                	// The bit is set after indices is assigned, so the volatile write publishes the
                	// array to any thread that sees the bit.
                	this.initialized |= 1;
                }
            }
        }
		// After initialization, every call returns the same array instance.
		return this.indices;
	}
	
	@Override
	public final boolean d(final Object v) {
		// Returns true for any argument, null included.
		return true;
	}
	
	@Override
	public final int length() {
		// The length is the size of the cached array; an array of 4 indices gives length 4. The
		// first call may trigger the computation.
		return this.S_().length;
	}
	
	@Override
	public final Object i(final int index) {
		// The element comes from k_3, which c.a computes from this object typed as n.
		return this.k_3(index);
	}

	@Override
	public final int b(final a.I f, final int from) {
		return c.b(this, f, from);
	}

	@Override
	public final void f(final a.I f) {
		// f(a.I), D and E pass this object to c as an aT, selecting c's aT overloads.
		c.a((aT) this, f);
	}

	@Override
	public final bl D() {
		return c.a((aT) this);
	}

	@Override
	public final String E() {
		return c.b((aT) this);
	}
	
	@Override
	public final a.a.c.a_2 A() {
		// Returns the static aU.a whatever the contents are.
		return aU.a;
	}

	@Override
	public final P u() {
		return this.B();
	}

	@Override
	public final P B() {
		// The (P) cast selects c's P overload; u() also goes through here.
		return c.a((P) this);
	}

	@Override
	public final r F() {
		return this.t_3();
	}

	@Override
	public final Z G_2() {
		return this.t_3();
	}

	@Override
	public final a.I H() {
		return this.tail;
	}

	@Override
	public final Object j(final int index) {
		// Does not call S_() itself; c.a receives this object and the index.
		return c.a(this, index);
	}
	
	@Override
	public final n C_() {
		return this.head;
	}
	
	@Override
	public final r d_() {
		return this.F();
	}

	@Override
	public final Object p() {
		return c.d((r) this);
	}

	@Override
	public final Object q() {
		return c.b((Z) this);
	}

	@Override
	public final a.n r() {
		return c.c((r) this);
	}

	@Override
	public final aX j() {
		return this.t_3();
	}

	@Override
	public final P v() {
		return c.c((ba) this);
	}

	@Override
	public final aX t_3() {
		// Returns this same object cast to aX; F, G_2, j() and i() all end here.
		return (aX) this;
	}

	@Override
	public final boolean q_() {
		return true;
	}

	@Override
	public final Z i() {
		return this.G_2();
	}

	@Override
	public final Object z_2() {
		return this;
	}

	@Override
	public final String toString() {
		return c.a((n) this);
	}

	@Override
	public final int hashCode() {
		return c.d((ba) this);
	}

	@Override
	public final boolean equals(final Object other) {
		return c.c((ba) this, other);
	}

	@Override
	public final Object p(final a.I f) {
		return c.b((r) this, f);
	}

	@Override
	public final Object i(final Object value) {
		// The value first passes through a.d.x.e, and that result is handed to j.
		return this.j(a.d.x.e(value));
	}

	@Override
	public final boolean f(final Object value) {
		return this.d(a.d.x.e(value));
	}

	@Override
	public final Object b(final Object v, final a.H rhs) {
		return c.b(this, v, rhs);
	}

	@Override
	public final Object a(final Object v, final a.H rhs) {
		return c.a((aE) this, v, rhs);
	}

	@Override
	public final Object b(final Object v, final a.a.c.m delegate) {
		return c.a(this, v, delegate);
	}

	@Override
	public final Object a(final Object v, final a.a.c.m delegate) {
		// The delegate argument is ignored; only v reaches e(Object).
		return this.e(v);
	}

	@Override
	public final boolean b(final Object v) {
		return c.b((ba) this, v);
	}

	@Override
	public final boolean d(final int i) {
		return c.b((ba) this, i);
	}

	@Override
	public final int b(final Object v, final int delegate) {
		return c.a(this, v, delegate);
	}

	@Override
	public final int c(final int delegate) {
		return c.a((ba) this, delegate);
	}

	@Override
	public final aX c(final Object v) {
		// Nothing beyond the cast: a v that is not an aX throws ClassCastException.
		return (aX) v;
	}

	@Override
	public final int c_() {
		// Alias for length().
		return this.length();
	}

	@Override
	public final int h(final int depth) {
		return c.c(this, depth);
	}

	@Override
	public final P e_4(final int i) {
		// The third argument is fixed at Integer.MAX_VALUE; l(int) forwards here.
		return c.a(this, i, Integer.MAX_VALUE);
	}
	
	@Override
	public final n l(final int i) {
		return this.e_4(i);
	}

	@Override
	public final Object a(final a.I rhs, final a.a.c.m delegate) {
		// The delegate is ignored, and rhs goes to C, which casts this to P for c.
		return this.C(rhs);
	}

	@Override
	public final bl l_() {
		return c.b((ba) this);
	}

	@Override
	public final P B(final a.I f) {
		return c.b(this, f);
	}

	@Override
	public final Object b(final a.I rhs, final a.a.c.m delegate) {
		return this.B(rhs);
	}

	@Override
	public final n k_3(final int index) {
		return c.a((n) this, index);
	}

	@Override
	public final n x_2(final a.I f) {
		return this.y(f);
	}

	/**
	 * Forwarding chains: n leads to x_2 and then y, q to w_2 and then z, o to v_2 and then A.
	 */
	@Override
	public final Object n(final a.I rhs) {
		return this.x_2(rhs);
	}

	@Override
	public final n w_2(final a.I f) {
		return this.z(f);
	}

	@Override
	public final Object q(final a.I rhs) {
		return this.w_2(rhs);
	}

	@Override
	public final n v_2(final a.I f) {
		return this.A(f);
	}

	@Override
	public final Object o(final a.I rhs) {
		return this.v_2(rhs);
	}
	
	@Override
	public final P C(final a.I f) {
		return c.a((P) this, f);
	}

	@Override
	public final P A(final a.I f) {
		return c.c(this, f);
	}

	@Override
	public final P y(final a.I f) {
		return c.e(this, f);
	}

	@Override
	public final P z(final a.I f) {
		return c.d(this, f);
	}

	@Override
	public final P e(final Object v) {
		return c.a(this, v);
	}

	@Override
	public final P b(final r other) {
		return c.a(this, other);
	}

	@Override
	public final void a(final long delegate) {
		c.a(this, delegate);
	}

	@Override
	public final a.u a_(final a.u rhs) {
		return c.a((a.u) this, rhs);
	}

	@Override
	public final a.a.a.i k() {
		return c.d((aE) this);
	}

	@Override
	public final boolean e_() {
		return c.b((aE) this);
	}

	@Override
	public final Object a(final aE other, final a.a.c.m delegate) {
		return c.a((n) this, other);
	}

	@Override
	public final int a(final a.I f, final int from) {
		return c.a(this, f, from);
	}

	@Override
	public final String a(final String start, final String sep, final String end) {
		return c.a(this, start, sep, end);
	}

	@Override
	public final String a(final String sep) {
		return c.a((aE) this, sep);
	}

	@Override
	public final String l() {
		return c.e((aE) this);
	}

	@Override
	public final a.I w() {
		return c.a((a.u) this);
	}

	@Override
	public final void a(final Object v, final int index) {
		c.a((aE) this, v, index);
	}

	@Override
	public final void a(final Object v, final int a, final int b) {
		c.a((Z) this, v, a, b);
	}

	@Override
	public final boolean a_() {
		return c.a((Z) this);
	}

	@Override
	public final TextBuilder a(final TextBuilder builder, final String start, final String sep, final String end) {
		return c.a(this, builder, start, sep, end);
	}

	@Override
	public final boolean a(final Z rhs) {
		return c.a((Z) this, rhs);
	}

	@Override
	public final a.a.b.ab f_() {
		return c.c((Z) this);
	}

	@Override
	public final P c(final Z v1) {
		return c.a(this, v1);
	}

	@Override
	public final a.n i(final a.I rhs) {
		return c.d((Z) this, rhs);
	}

	@Override
	public final int d_(final Object v) {
		return c.a((ba) this, v);
	}

	@Override
	public final int j(final a.I f) {
		return c.a((ba) this, f);
	}

	@Override
	public final a.I m(final a.I rhs) {
		return c.a((a.I) this, rhs);
	}

	@Override
	public final a.a.b.S a(final a.v rhs) {
		return c.a((aE) this, rhs);
	}

	@Override
	public final boolean g(final int i) {
		return c.b((a.I) this, i);
	}

	@Override
	public final boolean g(final a.I rhs) {
		return c.b((Z) this, rhs);
	}

	@Override
	public final boolean h(final a.I rhs) {
		return c.c((Z) this, rhs);
	}

	@Override
	public final void f(final int i) {
		c.a((a.I) this, i);
	}

	@Override
	public final a.a.b.M z__2() {
		return c.c((aE) this);
	}

	@Override
	public final a.u l(final a.I rhs) {
		return c.a((a.u) this, rhs);
	}

	@Override
	public final a.a.a.aF x() {
		return c.b((n) this);
	}

	@Override
	public final a.a.a.aF y() {
		return c.c((a.a.c.e) this);
	}

	@Override
	public final Object a(final a.e.a_2 source) {
		return c.a((aE) this, source);
	}

	@Override
	public final Object a(final a.f.c delegateFor) {
		return c.a((aE) this, delegateFor);
	}

	@Override
	public final Object a(final a.u delegate, final a.a.c.m m) {
		return c.a((n) this, delegate, m);
	}

	@Override
	public final Object a(final Z delegate, final a.a.c.m m) {
		// Because delegate's static type is Z, overload resolution picks c(Z) over c(Object). The
		// result is therefore c.a(this, delegate), not a cast, and m is ignored.
		return this.c(delegate);
	}

}
