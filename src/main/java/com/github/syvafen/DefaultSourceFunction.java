package com.github.syvafen;

import java.io.Serializable;

/**
 * Default source of a Sum: defined where either operand's default source is, and reads through
 * the first operand that is defined there and gives a value.
 */
public final class DefaultSourceFunction implements a.u, Serializable {
	private final Sum sum;

	public DefaultSourceFunction(Sum sum) {
		if (sum == null) {
			throw new NullPointerException();
		}
		this.sum = sum;
	}

	@Override
	public final boolean f(Object input) {
		return sum.getLeft().getDefaultSource().f(input) || sum.right.getDefaultSource().f(input);
	}

	@Override
	public final Object i(Object input) {
		if (!f(input)) {
			throw new a.A(input);
		}
		return (a.n) ((a.a.P) a.a.b.at.b(a.N.a((Object[]) new a.u[]{sum.getLeft().getDefaultSource(), sum.right.getDefaultSource()}))
				.v().v_2(new ProjectionFunction(input)).a(new ApplyToFunction(input), a.a.bR.a()))
				.i(new ResultExtractor()).a(new NullValueSupplier());
	}

	@Override public final String toString() { return "<function1>"; }
}
