/*
 * Function that passes a SourceLookup built on this applier to b on its a.n argument. That
 * SourceLookup then calls getSource().decode.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class SourceApplier extends a.g.l implements Serializable {

	private final AbstractTriangleConverter source;

	public SourceApplier(AbstractTriangleConverter source) {
		Objects.requireNonNull(source);
		this.source = source;
	}

	public final AbstractTriangleConverter getSource() {
		return source;
	}

	@Override
	public final Object i(Object source) {
		// Here source is the parameter, which hides the field of the same name.
		a.n input = (a.n) source;
		return input.b(new SourceLookup(this));
	}

}
