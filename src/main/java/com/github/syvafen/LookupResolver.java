/*
 * Transform that passes a StringEqualsFunction for a String key to i on lookupSource.d(), then
 * passes a CastFunction to a on that result.
 */
package com.github.syvafen;

public final class LookupResolver implements Transform {

	private final a.l lookupSource;

	public LookupResolver(a.l lookupSource) {
		super();
		this.lookupSource = lookupSource;
	}

	@Override
	public final a.n transform(Object source) {
		// Input that is not a String fails here with ClassCastException.
		String sourceKey = (String) source;

		return lookupSource.d().i(new StringEqualsFunction(sourceKey)).a(new CastFunction());
	}

	@Override
	public final a.n transformWith(Object source, a.f.w writer) {
		return a.a.a.c.a(this, source);
	}

}
