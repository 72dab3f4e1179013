package com.github.syvafen;

import java.io.Serializable;

/**
 * Text of a value that its renderer could not render: the value's own text.
 */
public final class TemplateFallback extends a.g.k implements Serializable {
	private final Object state;

	public TemplateFallback(Object state) {
		this.state = state;
	}

	@Override
	public final Object a() {
		return String.valueOf(state);
	}
}
