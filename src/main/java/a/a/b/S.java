package a.a.b;

/**
 * An immutable map, in insertion order; a(key) gives the value as an optional.
 */
public final class S {

	private final java.util.Map<Object, Object> m;

	public S(final java.util.Map<Object, Object> entries) {
		this.m = new java.util.LinkedHashMap<>(entries);
	}

	public a.n a(final Object key) {
		return m.containsKey(key) ? new a.y(m.get(key)) : a.S.a;
	}
}
