/*
 * Transform that wraps obj.toString() in a.y; a null input throws NullPointerException.
 */
package com.github.syvafen;

public final class ToStringFunction implements Transform {

	@Override
	public final a.n transform(Object obj) {
		String string = obj.toString();
		return new a.y(string);
	}

	@Override
	public final a.n transformWith(Object obj, a.f.w writer) {
		return a.a.a.c.a(this, obj);
	}

}
