/*
 * Supplies the message for a failed copy, built from the owner's describe text for the two stored
 * values.
 */
package com.github.syvafen;

import app.tree.TextBuilder;

import java.io.Serializable;
import java.util.Objects;

public final class CopyFailure extends a.g.k implements Serializable {

	private final Triangular owner;
	private final Object first;
	private final Object second;

	public CopyFailure(Triangular owner, Object first, Object second) {
		Objects.requireNonNull(owner);
		this.owner = owner;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object a() {
		return new TextBuilder()
				.append("Unable to copy")
				.append(owner.describe(first, second, owner))
				.append(" due to setter.").toString();
	}

}
