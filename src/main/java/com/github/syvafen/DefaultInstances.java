package com.github.syvafen;

import a.g_2;

public final class DefaultInstances implements g_2 {

	static {
		new DefaultInstances();
	}

	private DefaultInstances() {
	}
	
	/**
	 * Returns a new IdentityFunction on every call, so callers never share one.
	 */
	public static a.I defaultConverter() {
		return new IdentityFunction();
	}

}
