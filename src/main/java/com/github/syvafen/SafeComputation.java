/*
 * Base class whose transformWith wraps the result of compute in a.y. It turns an
 * IllegalArgumentException, NumberFormatException included, into a.S.a and lets other exceptions
 * through.
 */
package com.github.syvafen;

import a.g_2;

public abstract class SafeComputation implements g_2, Resolver {

	public abstract Object compute(Object source, a.f.w writer);

	@Override
	public final a.n transformWith(Object source, a.f.w writer) {
		a.n result;
		try {
			result = new a.y(compute(source, writer));
		} catch (IllegalArgumentException ignore) {
			result = a.S.a;
		}
		return result;
	}

}
