package app.model;

import java.util.Map;

/**
 * A readable map over the entries handed in: get gives the value under a key, or none.
 */
public class ReadableMap {
	protected final Map<Object, Object> entries;

	@SuppressWarnings("unchecked")
	public ReadableMap(Map<?, ?> entries) {
		this.entries = (Map<Object, Object>) entries;
	}

	public a.n get(Object key) {
		return entries.containsKey(key) ? new a.y(entries.get(key)) : a.S.a;
	}

	@Override
	public String toString() {
		return entries.toString();
	}
}
