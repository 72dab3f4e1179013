/*
 * Function that applies the default source of the delegate's source to its argument. The result
 * must be an a.n, or the cast throws.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class DelegatedApplier extends a.g.l implements Serializable {

	private final ResolveFunction delegate;

	public DelegatedApplier(ResolveFunction delegate) {
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

	@Override
	public final Object i(Object argument) {
		return (a.n) delegate.getSource().getDefaultSource().i(argument);
	}
	
}
