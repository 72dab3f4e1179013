package com.github.syvafen;

import app.tree.MutableMap;

import java.io.Serializable;

/**
 * Writes a value into a mutable map under the key of the MapField it was made for.
 */
public final class MappingInvoker extends a.g.l implements Serializable {
	private final MappingFunction owner;
	private final MutableMap target;

	public MappingInvoker(MappingFunction owner, MutableMap target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public final Object i(Object value) {
		target.put(owner.getSelector().value, value);
		return a.g.n.a;
	}
}
