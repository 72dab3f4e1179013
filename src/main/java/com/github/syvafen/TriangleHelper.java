package com.github.syvafen;

import java.io.Serializable;

/**
 * Helper of one Triangular: knows its owner and picks, from a list of sources, those the owner's
 * default source can read.
 */
public final class TriangleHelper implements Serializable {
	private final Triangular owner;

	public TriangleHelper(Triangular owner) {
		this.owner = owner;
	}

	public final Triangular getOwner() {
		return owner;
	}

	/** The sources of model that the owner reads, or none when it reads none of them. */
	public final a.n resolve(a.a.b.M model) {
		a.a.b.M found = (a.a.b.M) model.o(new GetterFunction(this));
		return found.a_() ? a.S.a : new a.y(found);
	}
}
