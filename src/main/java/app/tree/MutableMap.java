package app.tree;

import app.model.ReadableMap;

import java.util.LinkedHashMap;

/**
 * A mutable map, empty at first and readable like app.model.ReadableMap: put puts a value under a key, remove
 * removes a key.
 */
public class MutableMap extends ReadableMap {
	public MutableMap() {
		super(new LinkedHashMap<Object, Object>());
	}

	public void put(Object key, Object value) {
		entries.put(key, value);
	}

	public void remove(Object key) {
		entries.remove(key);
	}
}
