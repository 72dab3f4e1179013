package com.github.syvafen;

import a.a.ArraySeq;

/**
 * Splits a list of sources into its first source and the rest: split(list) holds the pair of the
 * two lists (the first one is empty for an empty list).
 */
public final class SourceSplit {

	private SourceSplit() {
	}

	public static a.y split(final a.a.b.M sources) {
		final int first = Math.min(1, sources.length());
		final Object[] rest = new Object[sources.length() - first];
		for (int k = 0; k < rest.length; k++) {
			rest[k] = sources.j(first + k);
		}
		return new a.y(new a.F(new ArraySeq(first == 0 ? new Object[0] : new Object[] {sources.j(0)}), new ArraySeq(rest)));
	}
}
