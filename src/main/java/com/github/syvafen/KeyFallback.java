package com.github.syvafen;

import java.io.Serializable;

/**
 * Key of a value that its transform could not render: the value's own text.
 */
public final class KeyFallback extends a.g.k implements Serializable {
	private final Object state;

	public KeyFallback(Object state) {
		this.state = state;
	}

	@Override
	public final Object a() {
		return String.valueOf(state);
	}
}
