package com.github.syvafen;

import java.io.Serializable;

/**
 * Input spec of a Sum: defined where either operand's input spec is, and gives the setter that
 * writes through both.
 */
public final class SetterTarget implements a.u, Serializable {
	private final Sum binding;

	public SetterTarget(Sum binding) {
		if (binding == null) {
			throw new NullPointerException();
		}
		this.binding = binding;
	}

	public final Sum getBinding() {
		return binding;
	}

	@Override
	public final boolean f(Object input) {
		return binding.getLeft().getInputSpec().f(input) || binding.right.getInputSpec().f(input);
	}

	@Override
	public final Object i(Object input) {
		if (f(input)) {
			return new InjectFunction(this, input);
		}
		throw new a.A(input);
	}

	@Override public final String toString() { return "<function1>"; }
}
