/*
 * Stores one object and, when applied, passes it to the input's transform method and runs the
 * result through a.w.a. An input that is not a Transform raises ClassCastException.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ApplyFunction extends a.g.l implements Serializable {

	private final Object delegate;

	public ApplyFunction(Object function) {
		this.delegate = function;
	}

	@Override
	public final Object i(Object input) {
		Transform f = (Transform) input;
		return a.w.a(f.transform(delegate));
	}
}
