package a;

/**
 * An optional value: a.y holds one, a.S.a holds none. a() is isEmpty, b() isDefined, c() get.
 */
public abstract class n {

	public abstract boolean a();

	public boolean b() {
		return !a();
	}

	public abstract Object c();

	/** map: f applied to the value, or none. */
	public n a(I f) {
		return a() ? this : new y(f.i(c()));
	}

	/** flatMap: the optional value f gives for the value, or none. */
	public n b(I f) {
		return a() ? this : (n) f.i(c());
	}

	/** getOrElse: the value, or what the fallback gives. */
	public Object a(G fallback) {
		return a() ? fallback.a() : c();
	}
}
