/*
 * Two-argument function that applies the model's output spec to w, then applies the result to the
 * stored target.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ApplyBinding extends a.g.i implements Serializable {

	private final a.n target;

	public ApplyBinding(a.n target) {
		this.target = target;
	}

	@Override
	public final Object a(Object w, Object model) {
		return ((a.I) ((Triangular) model).getOutputSpec().i(w))
				.i(target);
	}

}
