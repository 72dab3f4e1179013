/*
 * Pairs two a.I values, with the constructor's g as first and f as second. When applied, it
 * applies neither of them and only wraps itself and the input in a new CaseSwitch.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ComposeFunction
		extends a.g.l
		implements Serializable {

	public final a.I first;
	public final a.I second;

	public ComposeFunction(a.I g, a.I f) {
		this.first = g;
		this.second = f;
	}

	@Override
	public final Object i(Object derived) {
		return new CaseSwitch(this, derived);
	}
}
