/*
 * Adapts an a.I function to Transform. transform applies the function and casts its result to a.n,
 * and transformWith does not pass the writer on.
 */
package com.github.syvafen;

public final class FunctionAdapter implements Transform {

	public FunctionAdapter(a.I function) {
		super();
		this.function = function;
	}

	private final a.I function;

	@Override
	public final a.n transformWith(Object from, a.f.w writer) {
		return a.a.a.c.a(this, from);
	}

	@Override
	public final a.n transform(Object from) {
		return (a.n) function.i(from);
	}

}
