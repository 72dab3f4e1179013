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

	/** This map without the key. */
	public S j(final Object key) {
		final java.util.Map<Object, Object> next = new java.util.LinkedHashMap<>(m);
		next.remove(key);
		return new S(next);
	}

	/** This map with the pair's key set to its value. */
	public S b_4(final a.F entry) {
		final java.util.Map<Object, Object> next = new java.util.LinkedHashMap<>(m);
		next.put(entry.a_3, entry.b);
		return new S(next);
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof S && m.equals(((S) other).m);
	}

	@Override
	public int hashCode() {
		return m.hashCode();
	}

	@Override
	public String toString() {
		return "Map" + m;
	}
}
