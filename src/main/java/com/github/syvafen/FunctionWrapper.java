/*
 * Wraps an AbstractTriangleConverter as an a.u that accepts an input only when the output spec of
 * the converter's source accepts it. f(Object) answers that test, and i(Object) throws a.A for
 * exactly the inputs f rejects; for any other input it returns a BoundCall over this wrapper and
 * the input. The remaining members pass this wrapper to the static methods of a.a.a.c.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class FunctionWrapper
implements a.u, Serializable {

	private final AbstractTriangleConverter delegate;

	public FunctionWrapper(AbstractTriangleConverter converter) {
		// Rejecting null here means the later reads of delegate.source need no check on the
		// delegate.
		if (converter == null) {
			throw new NullPointerException();
		}
		this.delegate = converter;
	}

	public final AbstractTriangleConverter getDelegate() {
		return delegate;
	}

	@Override
	public final void a(long t) {
		a.a.a.c.a(this, t);
	}

	@Override
	public final a.u a_(a.u other) {
		return a.a.a.c.a(this, other);
	}

	@Override
	public final void f(int i) {
		a.a.a.c.a(this, i);
	}

	@Override
	public final boolean f(Object input) {
		// Null is refused without asking the spec, which keeps this test in step with i, where
		// null throws.
		return ((input == null) ? false
				: delegate.source.getOutputSpec().f(input));
	}

	@Override
	public final boolean g(int i) {
		return a.a.a.c.b(this, i);
	}

	@Override
	public final int h(int i) {
		return a.a.a.c.c(this, i);
	}

	@Override
	public final Object i(Object input) {
		if (input == null) throw new a.A(input);
		if (!delegate.source.getOutputSpec().f(input)) throw new a.A(input);
		return new BoundCall(this, input);
	}

	@Override
	public final a.u l(a.I g) {
		return a.a.a.c.a(this, g);
	}

	@Override
	public final a.I m(a.I g) {
		return a.a.a.c.a((a.I) this, g);
	}

	@Override
	public final String toString() {
		return "<function1>";
	}

	@Override
	public final a.I w() {
		return a.a.a.c.a(this);
	}
}
