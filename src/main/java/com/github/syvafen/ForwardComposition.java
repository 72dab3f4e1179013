/*
 * ValueLookup built from two transforms. findValue parses a key with first. toKey transforms state
 * with second, then passes a KeyFallback for the same state to a on the result.
 */
package com.github.syvafen;

import a.g_2;

public final class ForwardComposition implements g_2, ValueLookup {

	private final Transform first;

	private final Transform second;

	public ForwardComposition(Transform first, Transform second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final String toKey(Object state) {
		a.n secondApplied = second.transform(state);
		return (String) secondApplied.a(new KeyFallback(state));
	}

	@Override
	public final a.n findValue(String key) {
		return first.transform(key);
	}

}
