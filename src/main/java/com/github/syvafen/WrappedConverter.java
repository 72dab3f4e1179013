/*
 * Exposes a source triangle unchanged. getTriangular and getAccessor return the source, and
 * toString is the source's own text. Everything else, including the default source, input spec and
 * output spec, is forwarded to static methods of a.a.a.c with this as an argument. The
 * TriangleHelper and the logger are built on first use and cached, the logger with double-checked
 * locking on bit 0x1 of initFlags. The class itself is not final, but every method except toString
 * is.
 */
package com.github.syvafen;

import a.G;
import a.g_2;
import a.n;
import a.u;
import a.a.b.M;

/**
 * Exposes a triangle unchanged.
 */
public class WrappedConverter implements g_2, TriangularProvider {

    /**
     * Never reassigned and not null-checked, so toString throws NullPointerException when it is
     * null.
     */
    private final Triangular source;
    private app.log.Logger cache;
    private volatile int initFlags;

    private TriangleHelper adapter;


    public WrappedConverter(Triangular source) {
        this.source = source;
    }

    @Override
    public final TriangleHelper getHelper() {
        // Built on the first call and reused by later calls.
        if(adapter == null)
        {
            adapter = new TriangleHelper(this);
        }

        return adapter;
    }

    @Override
    public final Triangular getTriangular() {
        return source;
    }

    @Override
    public final u getDefaultSource() {
        // Unlike AbstractTriangleConverter, nothing here is derived from the source; the static
        // helper receives this.
        return a.a.a.c.a(this);
    }

    @Override
    public final u asTriangle() {
        // The cast fixes at compile time which static b overload is chosen; getInputSpec passes
        // this without a cast.
        return a.a.a.c.b((Triangular) this);
    }

    @Override
    public final M bind(u f) {
        return a.a.a.c.a(this, f);
    }

    @Override
    public final Mapper buildModel(M m) {
        return a.a.a.c.a((Triangular) this, m);
    }

    @Override
    public final Triangular transform(Triangular triangle) {
        return a.a.a.c.a(this, triangle);
    }

    @Override
    public final Object evaluate(Object value, M model) {
        return a.a.a.c.a(this, value, model);
    }

    @Override
    public final String describe(Object value, Object model, Evaluator wrapped) {
        return a.a.a.c.a(this, value, model, wrapped);
    }

    @Override
    public final void onError(G observer, Throwable cause) {
        // Casting to Listener selects the listener overloads; onStart, onComplete and onSubscribe
        // use the same cast.
        a.a.a.c.a((Listener) this, observer, cause);
    }

    @Override
    public final void store(M model, Object value) {
        a.a.a.c.a(this, model, value);
    }

    @Override
    public final n lookup(Object key) {
        return a.a.a.c.b(this, key);
    }

    @Override
    public final Object combine(Object value, Object previous) {
        return a.a.a.c.a(this, value, previous);
    }

    @Override
    public final void onStart(G observer) {
        a.a.a.c.a((Listener) this, observer);
    }

    @Override
    public final String describeAlt(Object model, Object value, Evaluator wrapped) {
        return a.a.a.c.b(this, model, value, wrapped);
    }

    @Override
    public final void onComplete(G observer) {
        a.a.a.c.b((Listener) this, observer);
    }

    @Override
    public final Mapper bindValue(Object value) {
        return a.a.a.c.c(this, value);
    }

    @Override
    public final void onSubscribe(G observer) {
        a.a.a.c.c((Listener) this, observer);
    }

    @Override
    public final String render(Object value) {
        return a.a.a.c.a(value);
    }

    @Override
    public final void onNext(G observer) {
        a.a.a.c.d(this, observer);
    }

    @Override
    public final void onCancel(G observer) {
        a.a.a.c.e(this, observer);
    }

    @Override
    public final app.log.Logger getObservable() {
        // Same scheme as AbstractTriangleConverter: once bit 0x1 is set, readers skip the lock,
        // and the volatile flag publishes cache.
        if ((initFlags & 0x00000001) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00000001) == 0) {
                    cache = a.a.a.c.a((Listener) this);
                    initFlags |= 0x00000001;
                }
            }
        }
        return cache;
    }

    @Override
    public final String getLabel() {
            return "triangle";
    }

    @Override
    public final u getInputSpec() {
        return a.a.a.c.b(this);
    }

    /**
     * Unlike AbstractTriangleConverter, which builds a FunctionWrapper, the output spec here comes
     * from a.a.a.c.
     */
    @Override
    public final u getOutputSpec() {
        return a.a.a.c.c(this);
    }


    @Override
    public final Object evaluate(Object value) {
        return a.a.a.c.a(this, value);
    }

    @Override
    public final Evaluator getAccessor() {

        // The same object as getTriangular, typed as an Evaluator.
        return source;
    }

    @Override
    public String toString() {
        // Shows the source's own text with no wrapper, unlike the converted(...) form of
        // AbstractTriangleConverter.
        return source.toString();
    }
}
