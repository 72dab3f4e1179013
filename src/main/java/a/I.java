package a;

/**
 * A one-argument function: i applies it. The primitive applies and composition forward to the
 * helper a.a.a.c.
 */
public interface I {

	Object i(Object x);

	default void a(long x) {
		a.a.a.c.a(this, x);
	}

	default void f(int x) {
		a.a.a.c.a(this, x);
	}

	default boolean g(int x) {
		return a.a.a.c.b(this, x);
	}

	default int h(int x) {
		return a.a.a.c.c(this, x);
	}

	/** Composition: the result applies g first, then this. */
	default I m(I g) {
		return a.a.a.c.a(this, g);
	}
}
