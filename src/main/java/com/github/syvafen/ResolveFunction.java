/*
 * Resolves an a.a.b.M model through the source Triangular's helper into an a.n, and exposes the
 * same resolution as a test in f. When resolution fails, i throws and f returns false. The
 * remaining function-composition methods forward to a.a.a.c helpers.
 */
package com.github.syvafen;

import a.a.bR;

import java.io.Serializable;

public final class ResolveFunction implements a.u, Serializable {
    private final Triangular source;

    public final Triangular getSource() {
        return this.source;
    }

    /**
     * A null source is rejected, so i and f can call its helper without a check.
     */
    public ResolveFunction(Triangular source) {
        if (source == null) {
            throw new NullPointerException();
        } else {
            this.source = source;
        }
    }

    @Override
    public final Object i(Object input) {
        a.a.b.M model = (a.a.b.M) input;
        // The helper is taken from the source each time, so a cached helper is reused across
        // calls.
        a.n result = this.source.getHelper().resolve(model);
        // When result.a() holds, an a.A carrying the model is thrown, so callers that want no
        // exception should call f first.
        if (result.a()) {
            throw new a.A(model);
        } else {
            // Casts result.c() to a.a.ba, takes v(), applies a DelegatedApplier that holds this
            // with bR.a(), maps the outcome with a ValueExtractor and falls back to an
            // EmptyValueSupplier.
            return (a.n) ((a.a.Z) ((a.a.ba) result.c()).v().a(new DelegatedApplier(this), bR.a())).i(new ValueExtractor()).a(new EmptyValueSupplier());
        }
    }

    @Override
    public final boolean f(Object input) {
        a.a.b.M model = (a.a.b.M) input;
        // The same test that i makes before throwing, negated; it resolves again and does not
        // cache, so testing and then applying runs the helper twice.
        return !this.source.getHelper().resolve(model).a();
    }

    @Override
    public final String toString() {
        // A fixed text that does not depend on the source.
        return "<function1>";
    }

    @Override
    public final void a(long value) {
        // The remaining overloads forward to a.a.a.c helpers, passing this.
        a.a.a.c.a(this, value);
    }

    @Override
    public final a.u a_(a.u other) {
        return a.a.a.c.a(this, other);
    }

    @Override
    public final void f(int value) {
        a.a.a.c.a(this, value);
    }

    @Override
    public final boolean g(int value) {
        return a.a.a.c.b(this, value);
    }

    @Override
    public final int h(int value) {
        return a.a.a.c.c(this, value);
    }

    @Override
    public final a.u l(a.I next) {
        return a.a.a.c.a(this, next);
    }

    @Override
    public final a.I m(a.I next) {
        // The a.I cast picks the overload that returns an a.I, not the a.u one used by l.
        return a.a.a.c.a((a.I) this, next);
    }

    @Override
    public final a.I w() {
        return a.a.a.c.a(this);
    }
}
