/*
 * Factory whose wrap returns a new ForwardingNode around each a.a.aX node.
 */
package com.github.syvafen;

import a.g_2;

public final class WrapperFactory implements g_2 {

	static {
		new WrapperFactory();
	}

	private WrapperFactory() {
	}
	
	public static ConverterService wrap(a.a.aX node) {
		return new ForwardingNode(node);
	}

}
