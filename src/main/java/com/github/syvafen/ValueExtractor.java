/*
 * Function that casts its argument to a.n and returns b() on it.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ValueExtractor extends a.g.l implements Serializable {

	@Override
	public final Object i(Object obj) {
		a.n next = (a.n) obj;
		return next.b();
	}

}
