/*
 * Supplier that returns a.S.a on every call.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class EmptyValueSupplier extends a.g.k implements Serializable {

	@Override
	public final Object a() {
		return a.S.a;
	}
	
}
