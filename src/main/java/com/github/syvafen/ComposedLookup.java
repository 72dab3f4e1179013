/*
 * Function that builds an a.N from the selector value of the given SelectorFunction, applies it to
 * the model, and passes the result to b_4 on the mapper.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class ComposedLookup extends a.g.l implements Serializable {

	private final SelectorFunction source;
	private final a.a.b.S mapper;
	
	public ComposedLookup(SelectorFunction source, a.a.b.S mapper) {
		Objects.requireNonNull(source);
		this.source = source;
		this.mapper = mapper;
	}

	@Override
	public final Object i(Object model) {
		return mapper.b_4(a.N.b(source.getSelector().value).a(model));
	}

}
