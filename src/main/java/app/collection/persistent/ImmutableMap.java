package app.collection.persistent;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map, in the order its entries were given (toMap builds one).
 */
public final class ImmutableMap extends AbstractMap<Object, Object> {

	private final Map<Object, Object> entries;

	public ImmutableMap(Map<?, ?> entries) {
		this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
	}

	@Override
	public Object get(Object key) {
		return entries.get(key);
	}

	@Override
	public Set<Map.Entry<Object, Object>> entrySet() {
		return entries.entrySet();
	}
}
