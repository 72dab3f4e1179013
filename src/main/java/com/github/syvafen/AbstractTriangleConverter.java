/*
 * Base for a triangle that wraps another triangle and leaves value conversion to subclasses
 * through decode and encode. Most behaviour is forwarded to static methods of a.a.a.c, with this
 * as the first argument. The source triangle is returned as the accessor. It is also the starting
 * point for the default source and the input spec, each extended with a function built around this
 * converter. The output spec is a FunctionWrapper of this converter. The helper and the logger are
 * created on first use and then reused.
 */
package com.github.syvafen;

import a.G;
import a.g_2;
import a.n;
import a.u;
import app.tree.TextBuilder;
import a.a.b.M;

/**
 * Base for triangles that convert the values of an underlying triangle.
 */

public abstract class AbstractTriangleConverter implements g_2, Resolvable {

    /**
     * Subclass hooks for the two conversion directions; nothing in this class calls them itself.
     */
    public abstract n decode(Object value);

    public abstract n encode(Object value);

    /**
     * Fixed at construction and public; it is not null-checked here.
     */
    public final Triangular source;

    /**
     * cache holds the logger built by getObservable, and bit 0x1 of initFlags records that it has
     * been built.
     */
    private app.log.Logger cache;
    private volatile int initFlags;

    private TriangleHelper adapter;

    public AbstractTriangleConverter(Triangular source) {
        this.source = source;
    }

    @Override
    public final TriangleHelper getHelper() {
        // Built on the first call and reused by later calls.
        if (adapter == null)
        {
            adapter = new TriangleHelper(this);
        }

        return adapter;
    }

    @Override
    public final u asTriangle() {
        return a.a.a.c.b(this);
    }

    @Override
    public final M bind(u f) {
        return a.a.a.c.a(this, f);
    }

    @Override
    public final Mapper buildModel(M m) {
        // The cast to Triangular fixes at compile time which static overload is called.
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

    /**
     * Double-checked initialization on bit 0x1. The unlocked read skips the monitor once the
     * logger exists, and the locked recheck prevents a second build. Because the bit is set after
     * cache is written and initFlags is volatile, a reader that sees the bit also sees the logger.
     */
    @Override
    public final app.log.Logger getObservable() {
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
            // A fixed label, identical to WrappedConverter's.
            return "triangle";
    }

    @Override
    public final Object evaluate(Object value) {
        return a.a.a.c.a(this, value);
    }


    @Override
    public final Evaluator getAccessor() {
        // The wrapped triangle itself serves as the accessor.
        return source;
    }

    @Override
    public final u getDefaultSource()
    {
        // Derived from the source's default source by passing a SourceApplier built on this
        // converter to its l method.
        return source
                .getDefaultSource().l(new SourceApplier(this));
    }

    @Override
    public final u getInputSpec() {
        // Taken from the source's input spec and extended with a ComposeConverterFunction for this
        // converter, as the default source is.
        return source
                .getInputSpec().l(new ComposeConverterFunction(this));
    }

    @Override
    public final u getOutputSpec() {

        // Unlike the default source and the input spec, this does not consult the source; each
        // call returns a new FunctionWrapper around this converter.
        return new FunctionWrapper(this);
    }


    @Override
    public String toString() {
        // For example, a source whose toString is "x" gives "converted(x)".
        return new TextBuilder()
                .append("converted(")
                .append(source)
                .append(")")
                .toString();
    }

}
