/*
 * Function that calls j with the MapField's value on an a.a.b.S model, and returns the result cast
 * to a.a.b.S.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class FieldSelector extends a.g.l implements Serializable {

	private final MapField source;

	public FieldSelector(MapField source) {
		Objects.requireNonNull(source);
		this.source = source;
	}

	@Override
	public final Object i(Object model) {
		a.a.b.S mapperOf = (a.a.b.S) model;
		Object mapperObj = mapperOf.j(source.value);
		
		a.a.b.S result = (a.a.b.S) mapperObj;
		
		return result;
	}

}
