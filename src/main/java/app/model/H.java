package app.model;

import java.util.Map;

/**
 * A readable map over the entries handed in: f_ gives the value under a key, or none.
 */
public class H {
	protected final Map<Object, Object> entries;

	@SuppressWarnings("unchecked")
	public H(Map<?, ?> entries) {
		this.entries = (Map<Object, Object>) entries;
	}

	public a.n f_(Object key) {
		return entries.containsKey(key) ? new a.y(entries.get(key)) : a.S.a;
	}

	@Override
	public String toString() {
		return entries.toString();
	}
}
