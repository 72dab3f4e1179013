/*
 * Function that returns its argument unchanged, null included.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class IdentityFunction extends a.g.l implements Serializable {

	@Override
	public final Object i(Object arg) {
		return arg;
	}

}
