/*
 * Function that accepts only values of the class returned by delegate.getScope().a(). f tests
 * membership, and i binds a matching value into an ApplyBoundFunction. The remaining a.u methods
 * are forwarded to a.a.a.c.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class TypeCheckedFunction implements a.u, Serializable {

	private final TransformOnlyAdapter delegate;

	public TypeCheckedFunction(TransformOnlyAdapter delegate) {
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

	public final TransformOnlyAdapter getDelegate() {
		return delegate;
	}

	@Override
	public final void a(long index) {
		a.a.a.c.a(this, index);

	}

	@Override
	public final a.u a_(a.u after) {
		return a.a.a.c.a(this, after);
	}

	@Override
	public final void f(int index) {
		a.a.a.c.a(this, index);
	}

	@Override
	public final boolean f(Object obj) {
		// instanceof Object is false only for null, so null gives false.
		if (obj instanceof Object) {
			return delegate.getScope().a().isInstance(obj);
		}
		return false;
	}

	@Override
	public final boolean g(int index) {
		return a.a.a.c.b(this, index);
	}

	@Override
	public final int h(int index) {
		return a.a.a.c.c(this, index);
	}

	@Override
	public final Object i(Object first) {
		// Null and values of the wrong class both throw a.A carrying the rejected value. Only a
		// match reaches ApplyBoundFunction.
		if (!(first instanceof Object)) {
			throw new a.A(first);
		}

		boolean isInstance = delegate.getScope().a().isInstance(first);
		if (!isInstance) {
			throw new a.A(first);
		}

		return new ApplyBoundFunction(this, first);
	}

	@Override
	public final a.u l(a.I before) {
		return a.a.a.c.a(this, before);
	}

	@Override
	public final a.I m(a.I after) {
		return a.a.a.c.a((a.I) this, after);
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
