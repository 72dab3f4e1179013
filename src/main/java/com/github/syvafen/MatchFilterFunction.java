/*
 * Partial function over models that joins the left and right triangles of a Sum. It is defined at
 * a model when either side's triangle is. Applying it lists both triangles, tests each with
 * ContainsFunction, applies them with MapApplyFunction, and passes the result through
 * ValueExtractor2 and NilThunk. The remaining members forward to a.a.a.c.
 */
package com.github.syvafen;

import a.A;
import a.I;
import a.N;
import a.n;
import a.u;
import a.a.P;
import a.a.bR;
import a.a.b.M;
import a.a.b.at;

import java.io.Serializable;

/**
 * Applies a model to whichever side of the bindings is defined at it.
 *
 */

public final class MatchFilterFunction implements u, Serializable
{
    private final Sum bindings;


    public MatchFilterFunction(Sum bindings)
    {
        super();
        // The Sum is required because both of its sides are read on every call of f and i.
        if (bindings == null) {
            throw new NullPointerException();
        }
        this.bindings = bindings;
    }

    @Override
    public final void a(long l) {
        a.a.a.c.a(this, l);
    }

    @Override
    public final u a_(u other) {
        return a.a.a.c.a(this, other);
    }

    @Override
    public final void f(int i) {
        a.a.a.c.a(this, i);
    }

    @Override
    public final boolean f(Object x) {
        final M model = (M) x;
        // Short-circuits: the right side is not asked when the left side is defined at the model.
        return bindings.getLeft().asTriangle().f(model) || bindings.right.asTriangle().f(model);
    }

    @Override
    public final boolean g(int i) {
        return a.a.a.c.b(this, i);
    }

    @Override
    public final int h(int i) {
        return a.a.a.c.c(this, i);
    }

    @Override
    public final Object i(Object x) {
        Object result = null;

        final M model = (M) x;

        // Repeats the test from f, so that a model outside both sides raises A carrying the model
        // instead of entering the pipeline.
        if (bindings.getLeft().asTriangle().f(model) || bindings.right.asTriangle().f(model))
        {

            // ContainsFunction asks each side's f about the model, and MapApplyFunction applies a
            // side to the model.
            final n invoke = (n) ((P) at.b(N.a(new u[] { bindings.getLeft().asTriangle(), bindings.right.asTriangle() }))
                    .v().v_2(new ContainsFunction(model))
                    .a(new MapApplyFunction(model), bR.a()))
            .i(new ValueExtractor2()).a(new NilThunk());

            result = invoke;
        }
        else
        {
            throw new A(model);
        }

        return result;
    }

    @Override
    public final u l(I function) {
        return a.a.a.c.a(this, function);
    }

    @Override
    public final I m(I function) {
        return a.a.a.c.a((I) this, function);
    }

    @Override
    public final String toString() {
        return "<function1>";
    }

    @Override
    public final I w() {
        return a.a.a.c.a(this);
    }
}
