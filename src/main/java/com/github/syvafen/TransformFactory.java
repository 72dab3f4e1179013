/*
 * Builds ValueLookup objects by pairing a parsing transform with a rendering transform from
 * Formats. fromLookup and fromWriter create new objects on every call. The INSTANCE object instead
 * caches a forward and a backward date lookup, each built once and then wrapped in a
 * CalendarFormatter. getForward and getBackward build the unwrapped pair first, then wrap it under
 * the same lock.
 */
package com.github.syvafen;

import a.g_2;

public final class TransformFactory implements g_2 {

	/**
	 * Assigned by the constructor when the static block runs. Static initializers run in textual
	 * order, so this null assignment comes first and is then replaced.
	 */
	public static TransformFactory INSTANCE = null;
	
	static {
		new TransformFactory();
	}
	
	private TransformFactory() {
		INSTANCE = this;
	}

	private static ForwardComposition combine(
			Transform first, Transform second) {
		return new ForwardComposition(first, second);
	}

	private static ValueLookup wrap(ValueLookup x) {
		return new CalendarFormatter(x);
	}

	public static ValueLookup fromLookup(a.l source) {
		Transform parser = Formats.adaptValue(source);
		Transform renderer = Formats.INSTANCE.getIdentity();
		// Following ForwardComposition, the parser answers findValue and the identity renderer
		// answers toKey.
		return combine(parser, renderer);
	}

	public static ValueLookup fromWriter(a.f.w writer) {
		Resolver template = Formats.INSTANCE.getDefault();
		Transform renderer = Formats.INSTANCE.getIdentity();
		return new TemplateRenderer(template, renderer, writer);
	}

	
	private ForwardComposition forward;
	
	private ForwardComposition backward;
	
	
	private ValueLookup forwardWrapped;
	
	private ValueLookup backwardWrapped;
	
	
	/**
	 * One bit per lazy field: 16 is forward, 64 is backward, 256 is forwardWrapped and 1024 is
	 * backwardWrapped. Each bit is set only after its field is assigned.
	 */
	private volatile int initState;
	
	private ForwardComposition buildForward() {
		if ((initState & 16) == 0) {
			synchronized (this) {
				if ((initState & 16) == 0) {
					// Same date parser as backward; only the long date converter used by toKey
					// differs.
					forward = combine(Formats.INSTANCE.getDateParser(),
							Formats.INSTANCE.getLongDateConverter());
					initState = (initState | 16);
				}
			}
		}
		return forward;
	}
	
	private ForwardComposition buildBackward() {
		if ((initState & 64) == 0) {
			synchronized (this) {
				if ((initState & 64) == 0) {
					backward = combine(Formats.INSTANCE.getDateParser(),
							Formats.INSTANCE.getShortDateConverter());
					initState = (initState | 64);
				}
			}
		}
		return backward;
	}

	public final ValueLookup getForward() {
		if ((initState & 256) == 0) {
			synchronized (this) {
				if ((initState & 256) == 0) {
					// buildForward may lock this object again while the lock is already held; Java
					// monitors are reentrant, so this cannot deadlock.
					forwardWrapped = wrap(buildForward());
					initState = (initState | 256);
				}
			}
		}
		return forwardWrapped;
	}

	public final ValueLookup getBackward() {
		if ((initState & 1024) == 0) {
			synchronized (this) {
				if ((initState & 1024) == 0) {
					backwardWrapped = wrap(buildBackward());
					initState = (initState | 1024);
				}
			}
		}
		return backwardWrapped;
	}

}
