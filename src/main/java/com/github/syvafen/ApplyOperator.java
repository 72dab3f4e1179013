/*
 * Two-argument function that applies the Mapper passed as the second argument to the first
 * argument.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ApplyOperator extends a.g.i implements Serializable {

	@Override
	public final Object a(Object biz, Object arg) {
		Mapper mapper = (Mapper) arg;
		return mapper.map(biz);
	}

}
