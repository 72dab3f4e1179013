/*
 * Identifies a field as a TriangularProvider whose chain is a single codec built from a
 * WrapPresentFunction and the reflected type, with no setter stage. The constructor builds that
 * codec once, and it serves as both the Triangular and the Evaluator view. Nearly every interface
 * method forwards to a static helper in a.a.a.c and passes this. The helper object and the logger
 * are built on first use and then cached.
 */
package com.github.syvafen;

import app.tree.TextBuilder;

public final class IdentifyField implements TriangularProvider {
    /**
     * The only stage in the chain; getTriangular and getAccessor both return it.
     */
    private final AbstractTriangle functionImpl;
    private final a.f.c reflectType;
    /**
     * Stays null until the first getHelper call, then holds the same helper.
     */
    private TriangleHelper scope;
    /**
     * Bit 1 records that cachedStream is set; it is volatile for the unlocked check in
     * getObservable.
     */
    private volatile int initFlags;
    private app.log.Logger cachedStream;

    @Override
    public Triangular getTriangular() {
        return this.functionImpl;
    }

    @Override
    public Evaluator getAccessor() {
        return this.functionImpl;
    }

    @Override
    public void onNext(a.G event) {
        // Each event hook passes this and the event on to its own a.a.a.c helper.
        a.a.a.c.d(this, event);
    }

    @Override
    public Triangular transform(Triangular next) {
        return a.a.a.c.a(this, next);
    }

    @Override
    public String describeAlt(Object first, Object second, Evaluator evaluator) {
        return a.a.a.c.b(this, first, second, evaluator);
    }

    @Override
    public void store(a.a.b.M model, Object value) {
        a.a.a.c.a(this, model, value);
    }

    @Override
    public void onStart(a.G event) {
        // The Listener cast picks the listener overload of a.a.a.c.a.
        a.a.a.c.a((Listener) this, event);
    }

    @Override
    public a.u getInputSpec() {
        return a.a.a.c.b(this);
    }

    @Override
    public a.u getOutputSpec() {
        return a.a.a.c.c(this);
    }

    @Override
    public void onCancel(a.G event) {
        a.a.a.c.e(this, event);
    }

    @Override
    public String render(Object value) {
        // Ignores this provider and renders only the value.
        return a.a.a.c.a(value);
    }

    @Override
    public Object evaluate(Object value, a.a.b.M model) {
        return a.a.a.c.a(this, value, model);
    }

    @Override
    public a.a.b.M bind(a.u function) {
        return a.a.a.c.a(this, function);
    }

    @Override
    public TriangleHelper getHelper() {
        // Built lazily with this as owner and returned on every later call.
        if (this.scope == null) {
            this.scope = new TriangleHelper(this);
        }

        return this.scope;
    }

    @Override
    public String describe(Object first, Object second, Evaluator evaluator) {
        return a.a.a.c.a(this, first, second, evaluator);
    }

    @Override
    public void onError(a.G event, Throwable error) {
        a.a.a.c.a((Listener) this, event, error);
    }

    @Override
    public a.u getDefaultSource() {
        return a.a.a.c.a(this);
    }

    @Override
    public Mapper buildModel(a.a.b.M model) {
        return a.a.a.c.a((Triangular) this, model);
    }

    @Override
    public a.n lookup(Object value) {
        return a.a.a.c.b(this, value);
    }

    @Override
    public Object combine(Object first, Object second) {
        return a.a.a.c.a(this, first, second);
    }

    @Override
    public String getLabel() {
        // The same fixed label as the other providers.
        return "triangle";
    }

    @Override
    public app.log.Logger getObservable() {
        // Checks once without the lock, then again inside it, so that only one thread builds the
        // logger and later calls take no lock.
        if ((this.initFlags & 1) == 0) {
            synchronized (this) {
                if ((this.initFlags & 1) == 0) {
                    this.cachedStream = a.a.a.c.a((Listener) this);
                    // Sets the flag after the assignment, so a reader that sees the bit finds
                    // cachedStream filled in.
                    this.initFlags |= 1;
                }
            }
        }

        return this.cachedStream;
    }

    @Override
    public void onComplete(a.G event) {
        a.a.a.c.b((Listener) this, event);
    }

    @Override
    public Mapper bindValue(Object value) {
        return a.a.a.c.c(this, value);
    }

    @Override
    public void onSubscribe(a.G event) {
        a.a.a.c.c((Listener) this, event);
    }

    @Override
    public a.u asTriangle() {
        return a.a.a.c.b((Triangular) this);
    }

    @Override
    public Object evaluate(Object value) {
        return a.a.a.c.a(this, value);
    }

    @Override
    public String toString() {
        // Builds identifyField[ followed by the simple name from the reflected type, then ].
        return new TextBuilder().append("identifyField[").append(this.reflectType.a().getSimpleName()).append("]").toString();
    }

    public IdentifyField(a.f.c reflectType) {
        // Assigned before the codec is built, since both toString and the codec use it.
        this.reflectType = reflectType;
        // A fresh WrapPresentFunction is made for each instance and typed by the same reflected
        // type.
        this.functionImpl = Combinators.mapCodec(new WrapPresentFunction(), reflectType);
    }
}
