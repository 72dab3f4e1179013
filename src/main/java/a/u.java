package a;

/**
 * A partial function: f tells whether i is defined at a value. orElse (a_), andThen (l) and lift (w)
 * forward to the helper a.a.a.c.
 */
public interface u extends I {

	boolean f(Object x);

	default u a_(u that) {
		return a.a.a.c.a(this, that);
	}

	default u l(I k) {
		return a.a.a.c.a(this, k);
	}

	default I w() {
		return a.a.a.c.a(this);
	}
}
