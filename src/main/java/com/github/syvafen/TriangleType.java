/*
 * Triangular with no state beyond two lazy caches. Its default source, input spec and output spec
 * are all Combinators.emptyPartial(), and every other operation goes to static helpers in a.a.a.c.
 * The logger is built once under double-checked locking on bit 1 of initState. The TriangleHelper
 * is created by the first getHelper call that finds it null.
 */
package com.github.syvafen;

public final class TriangleType implements Triangular {

	private app.log.Logger observable;
	private TriangleHelper helper;
	/**
	 * Volatile, so that other threads see bit 1 and the logger assigned before it together.
	 */
	private volatile int initState;

	@Override
	public final app.log.Logger getObservable() {
		// The outer test skips the lock once built. The inner test stops a thread that waited on
		// the lock from building a second logger.
		if ((initState & 1) == 0) {
			synchronized (this) {
				if ((initState & 1) == 0) {
					observable = a.a.a.c.a((Listener) this);
					initState |= 1;
				}
			}
		}
		return observable;
	}

	@Override
	public final a.u getDefaultSource() {
		return Combinators.emptyPartial();
	}

	@Override
	public final TriangleHelper getHelper() {
		if (helper == null) {
			helper = new TriangleHelper(this);
		}
		return helper;
	}

	@Override
	public final a.u asTriangle() {
		// The Triangular cast chooses the a.a.a.c.b overload for a Triangular, as this object is
		// also a Listener and an Evaluator.
		return a.a.a.c.b((Triangular) this);
	}

	@Override
	public final a.a.b.M bind(a.u spec) {
		return a.a.a.c.a((Evaluator) this, spec);
	}

	@Override
	public final Mapper buildModel(a.a.b.M fields) {
		// The cast selects the Triangular overload of a.a.a.c.a.
		return a.a.a.c.a((Triangular) this, fields);
	}

	@Override
	public final Triangular transform(Triangular f) {
		return a.a.a.c.a(this, f);
	}

	@Override
	public final Object evaluate(Object value, a.a.b.M fields) {
		return a.a.a.c.a(this, value, fields);
	}

	@Override
	public final String describe(Object value, Object other, Evaluator evaluator) {
		return a.a.a.c.a(this, value, other, evaluator);
	}

	@Override
	public final void onError(a.G message, Throwable cause) {
		a.a.a.c.a((Listener) this, message, cause);
	}

	@Override
	public final void store(a.a.b.M fields, Object value) {
		a.a.a.c.a(this, fields, value);
	}

	@Override
	public final a.n lookup(Object key) {
		return a.a.a.c.b(this, key);
	}

	@Override
	public final Object combine(Object value, Object other) {
		return a.a.a.c.a(this, value, other);
	}

	@Override
	public final void onStart(a.G message) {
		a.a.a.c.a((Listener) this, message);
	}

	@Override
	public final String describeAlt(Object value, Object other, Evaluator evaluator) {
		return a.a.a.c.b(this, value, other, evaluator);
	}

	@Override
	public final void onComplete(a.G message) {
		a.a.a.c.b((Listener) this, message);
	}

	@Override
	public final Mapper bindValue(Object value) {
		return a.a.a.c.c(this, value);
	}

	@Override
	public final void onSubscribe(a.G message) {
		a.a.a.c.c((Listener) this, message);
	}

	@Override
	public final String render(Object value) {
		return a.a.a.c.a(value);
	}

	@Override
	public final void onNext(a.G message) {
		a.a.a.c.d(this, message);
	}

	@Override
	public final void onCancel(a.G message) {
		a.a.a.c.e(this, message);
	}

	@Override
	public final String getLabel() {
		return "triangle";
	}

	@Override
	public final a.u getInputSpec() {
		return Combinators.emptyPartial();
	}

	@Override
	public final a.u getOutputSpec() {
		return Combinators.emptyPartial();
	}

	@Override
	public final Object evaluate(Object source) {
		return a.a.a.c.a(this, source);
	}

}
