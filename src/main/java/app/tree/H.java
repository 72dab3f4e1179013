package app.tree;

import java.util.LinkedHashMap;

/**
 * A mutable map, empty at first and readable like app.model.H: b puts a value under a key, l
 * removes a key.
 */
public class H extends app.model.H {
	public H() {
		super(new LinkedHashMap<Object, Object>());
	}

	public void b(Object key, Object value) {
		entries.put(key, value);
	}

	public void l(Object key) {
		entries.remove(key);
	}
}
