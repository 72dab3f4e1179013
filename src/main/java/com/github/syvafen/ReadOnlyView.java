/*
 * AbstractTriangle whose resolve applies a delegate function to the key, and whose input and
 * output specs are both Combinators.emptyPartial().
 */
package com.github.syvafen;

import app.tree.TextBuilder;

public final class ReadOnlyView extends AbstractTriangle implements
		Triangular {

	private final a.I delegate;

	public ReadOnlyView(a.I delegate, a.f.c context) {
		super(context);
		this.delegate = delegate;
	}

	@Override
	public final a.u getInputSpec() {
		return Combinators.emptyPartial();
	}

	@Override
	public final a.u getOutputSpec() {
		return Combinators.emptyPartial();
	}

	@Override
	public final a.n resolve(Object key) {
		return (a.n) delegate.i(key);
	}

	@Override
	public final String toString() {
		// Produces readOnly[Name], where Name is getSimpleName() of the class from
		// getContext().a().
		return new TextBuilder().append("readOnly[").append(getContext().a().getSimpleName())
				.append("]").toString();
	}

}
