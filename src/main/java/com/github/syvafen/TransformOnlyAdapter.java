/*
 * Adapts an a.I together with an a.f.c scope to the Triangular contract. Its output spec is a new
 * TypeCheckedFunction bound to this adapter, the input and default-source specs are
 * Combinators.emptyPartial(), and asTriangle comes from a.a.a.c.b. The observable logger is built
 * once under a lock checked through a volatile flag, and the TriangleHelper is built on first use.
 * The other methods pass this adapter to a.a.a.c, and toString names the scope.
 */
package com.github.syvafen;

import app.log.Logger;
import app.tree.TextBuilder;

public final class TransformOnlyAdapter
		implements Triangular {

	/**
	 * Public and final, so outside code can read the wrapped function but cannot replace it.
	 */
	public final a.I source;
	/**
	 * Returned by getScope and named in toString.
	 */
	private final a.f.c scope;

	public TransformOnlyAdapter(a.I f, a.f.c t) {
		source = f;
		scope = t;
	}

	private Logger observable;

	@Override
	public final Logger getObservable() {
		// Bit 0 of the volatile initFlags marks the logger as built; testing it before and again
		// inside the lock gives one build even when several threads arrive first together.
		if ((initFlags & 1) == 0) {
			synchronized (this) {
				if ((initFlags & 1) == 0) {
					// If this throws, the flag stays unset and a later call tries again.
					observable = a.a.a.c.a((Listener) this);
					// Set only after the assignment, so a reader that sees the bit also sees
					// observable.
					initFlags |= 1;
				}
			}
		}
		return observable;
	}

	private TriangleHelper helper;

	@Override
	public final TriangleHelper getHelper() {
		// Created on the first call and cached; no lock is taken.
		if (helper == null) {
			helper = new TriangleHelper(this);
		}
		return helper;
	}

	private volatile int initFlags;

	@Override
	public final a.a.b.M bind(a.u model) {
		// The casts in these forwarders choose the a.a.a.c overload, because this adapter is an
		// Evaluator, a Listener and a Triangular at once; removing one can bind a different
		// overload or make the call ambiguous.
		return a.a.a.c.a((Evaluator) this, model);
	}

	@Override
	public final Mapper buildModel(a.a.b.M model) {
		return a.a.a.c.a((Triangular) this, model);
	}

	@Override
	public final Triangular transform(Triangular rebound) {
		return a.a.a.c.a(this, rebound);
	}

	@Override
	public final Object evaluate(Object argument, a.a.b.M quantifier) {
		return a.a.a.c.a(this, argument, quantifier);
	}

	@Override
	public final String describe(Object get, Object argument, Evaluator eval) {
		return a.a.a.c.a(this, get, argument, eval);
	}

	@Override
	public final void onError(a.G ev, Throwable payload) {
		a.a.a.c.a((Listener) this, ev, payload);
	}

	@Override
	public final void store(a.a.b.M context, Object value) {
		a.a.a.c.a(this, context, value);
	}

	@Override
	public final a.n lookup(Object argument) {
		return a.a.a.c.b(this, argument);
	}

	@Override
	public final Object combine(Object ctx, Object value) {
		return a.a.a.c.a(this, ctx, value);
	}

	@Override
	public final void onStart(a.G ev) {
		a.a.a.c.a((Listener) this, ev);
	}

	@Override
	public final String describeAlt(Object get, Object argument, Evaluator eval) {
		return a.a.a.c.b(this, get, argument, eval);
	}

	@Override
	public final void onComplete(a.G ev) {
		a.a.a.c.b((Listener) this, ev);
	}

	@Override
	public final Mapper bindValue(Object value) {
		return a.a.a.c.c(this, value);
	}

	@Override
	public final void onSubscribe(a.G cancel) {
		a.a.a.c.c((Listener) this, cancel);
	}

	@Override
	public final String render(Object get) {
		// Passes only the value, not this adapter.
		return a.a.a.c.a(get);
	}

	@Override
	public final void onNext(a.G ev) {
		a.a.a.c.d(this, ev);
	}

	@Override
	public final void onCancel(a.G ev) {
		a.a.a.c.e(this, ev);
	}

	/**
	 * A plain accessor that is not marked as an override.
	 */
	public final a.f.c getScope() {
		return scope;
	}

	@Override
	public final String getLabel() {
		return "triangle";
	}

	@Override
	public final a.u asTriangle() {
		// The Triangular cast selects the a.a.a.c.b overload.
		return a.a.a.c.b((Triangular) this);
	}

	@Override
	public final a.u getInputSpec() {
		return Combinators.emptyPartial();
	}

	@Override
	public final a.u getOutputSpec() {
		// Returns a new TypeCheckedFunction on every call, so results are not shared between calls.
		return new TypeCheckedFunction(this);
	}

	@Override
	public final a.u getDefaultSource() {
		return Combinators.emptyPartial();
	}

	@Override
	public final Object evaluate(Object argument) {
		return a.a.a.c.a(this, argument);
	}

	@Override
	public final String toString() {
		// When scope.a() returns a value whose simple name is Point, this yields
		// transformOnly[Point].
		return (new TextBuilder())
				.append("transformOnly[").append(scope.a().getSimpleName()).append("]")
				.toString();
	}
}
