/*
 * ValueLookup whose findValue runs the template on a pattern with the writer fixed at
 * construction. Its toKey transforms state with the renderer and passes a TemplateFallback for the
 * same state to a on the result.
 */
package com.github.syvafen;

import a.g_2;

public final class TemplateRenderer implements g_2, ValueLookup {

	private final Resolver template;
	private final Transform renderer;
	private final a.f.w writer;

	public TemplateRenderer(Resolver template, Transform renderer, a.f.w writer) {
		this.template = template;
		this.renderer = renderer;
		this.writer = writer;
	}

	@Override
	public final String toKey(Object state) {
		a.n apply = renderer.transform(state);
		return (String) apply.a(new TemplateFallback(state));
	}

	@Override
	public final a.n findValue(String pattern) {
		return template.transformWith(pattern, writer);
	}

}
