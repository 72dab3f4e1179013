/*
 * Function that decodes a model with the AbstractTriangleConverter of its SourceApplier, reading
 * it on each call.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class SourceLookup extends a.g.l implements Serializable {

	private final SourceApplier source;

	public SourceLookup(SourceApplier source) {
		Objects.requireNonNull(source);
		this.source = source;
	}

	@Override
	public final Object i(Object model) {
		return source.getSource().decode(model);
	}

}
