/*
 * Function that wraps an Evaluator argument in a new RunFunction.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class WrapFunction extends a.g.l implements Serializable {

	@Override
	public final Object i(Object argument) {
		Evaluator next = (Evaluator) argument;
		return new RunFunction(next);
	}

}
