/*
 * Function that takes an a.n argument. It maps the left and right Triangulars of the factory's
 * source through a BindingFunction on this key, then calls b with the key and an ApplyBinding
 * wrapping the argument.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Objects;

public final class ContextBinding extends a.g.l implements Serializable {

	private final DomainFunction factory;

	/**
	 * Public so that BindingFunction can read it.
	 */
	public final Object key;

	public ContextBinding(DomainFunction bindingFactory, Object key) {
		Objects.requireNonNull(bindingFactory);
		this.factory = bindingFactory;
		this.key = key;
	}

	@Override
	public final Object i(Object argument) {
		a.n next = (a.n) argument;
		return ((a.a.b.M) a.a.b.at.b(a.N.a((Object[]) new Triangular[]{factory.getSource().getLeft(), factory.getSource().right}))
				.o(new BindingFunction(this))).b(key, new ApplyBinding(next));
	}

}
