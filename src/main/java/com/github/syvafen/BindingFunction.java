/*
 * Function that, given a Triangular, returns the f test of its output spec on the key of the
 * ContextBinding it holds, boxed as a Boolean.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class BindingFunction extends a.g.l implements Serializable {

	private final ContextBinding binding;

	public BindingFunction(ContextBinding binding) {
		Objects.requireNonNull(binding);
		this.binding = binding;
	}

	@Override
	public final Object i(Object value) {
		Triangular owner = (Triangular) value;
		return owner.getOutputSpec().f(binding.key);
	}

}
