/*
 * Function that gets the owning Triangular from the helper and returns the f test of the owner's
 * default source on the argument, boxed as a Boolean.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class GetterFunction extends a.g.l implements Serializable {

	private final TriangleHelper helper;

	public GetterFunction(TriangleHelper helper) {
		Objects.requireNonNull(helper);
		this.helper = helper;
	}

	@Override
	public final Object i(Object puissant) {
		Triangular owner = helper.getOwner();
		
		a.u sourceSpec = owner.getDefaultSource();
		
		return sourceSpec.f(puissant);
	}

}
