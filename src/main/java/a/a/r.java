package a.a;

/**
 * A traversable collection: element access, searches, transformations and conversions.
 */
public interface r extends aE, a.a.c.e {

	/** The collection this one stands for: itself, unless it wraps another. */
	default r af() {
		return this;
	}

	a.a.c.a_2 A();

	Object p();

	Object q();

	a.n r();

	Object p(a.I p);

	r F();

	r d_();

	String E();

	Object a(aE other, a.a.c.m bf);

	Object a(a.I f, a.a.c.m bf);

	Object b(a.I f, a.a.c.m bf);

	Object a(a.u pf, a.a.c.m bf);

	Object o(a.I p);

	Object q(a.I p);

	Object i(int k);

	aX j();

	Z i();

	Object z_2();

	a.a.b.ab f_();

	boolean a_();

	boolean g(a.I p);

	boolean h(a.I p);

	a.n i(a.I p);

	void a(Object array, int start, int len);
}
