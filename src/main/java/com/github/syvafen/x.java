package com.github.syvafen;

import a.a.ArraySeq;

/**
 * Splits a list of sources into its first source and the rest: a(list) holds the pair of the
 * two lists (the first one is empty for an empty list).
 */
public final class x {

	private x() {
	}

	public static a.y a(final a.a.b.M sources) {
		final int first = Math.min(1, sources.length());
		final Object[] rest = new Object[sources.length() - first];
		for (int k = 0; k < rest.length; k++) {
			rest[k] = sources.j(first + k);
		}
		return new a.y(new a.F(new ArraySeq(first == 0 ? new Object[0] : new Object[] {sources.j(0)}), new ArraySeq(rest)));
	}
}
