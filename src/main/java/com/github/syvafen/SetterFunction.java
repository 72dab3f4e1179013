/*
 * Function that takes an a.n value, assigns it under the stored key through the setter target's
 * predicate, and returns a.g.n.a.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class SetterFunction extends a.g.l implements Serializable {

	private final TypeFilterFunction setterTarget;
	private final Object key;
	
	public SetterFunction(TypeFilterFunction setterTarget, Object key) {
		Objects.requireNonNull(setterTarget);
		this.setterTarget = setterTarget;
		this.key = key;
	}

	@Override
	public final Object i(Object argument) {
		a.n value = (a.n) argument;
		// The key may be null, because the constructor checks only setterTarget.
		setterTarget.getPredicate().assign(key, value);
		return a.g.n.a; // void
	}
	
}
