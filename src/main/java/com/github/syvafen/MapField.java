/*
 * Exposes a keyed entry as a TriangularProvider whose chain has three stages. The first stage
 * reads through a LookupFunction over a ReadableMap type, the second writes through a
 * MappingFunction and a SinkFunction over a MutableMap type, and the third pairs a
 * SelectorFunction with a FieldSelector over an a.a.b.S type. Every stage function receives this,
 * so each can reach the public value field. As in the other providers, most interface methods
 * forward to a.a.a.c helpers, and the helper and logger are cached after first use.
 */
package com.github.syvafen;

import app.model.ReadableMap;
import app.tree.MutableMap;
import app.tree.TextBuilder;

public final class MapField implements TriangularProvider {
    /**
     * Stays null until the first getHelper call and is then reused.
     */
    private TriangleHelper scope;
    /**
     * Bit 1 marks cachedStream as built; it is volatile so that the unlocked read in getObservable
     * sees the set.
     */
    private volatile int initFlags;
    private app.log.Logger cachedStream;
    /**
     * Public and final; the stage functions built in the constructor all hold this instance.
     */
    public final Object value;
    /**
     * The three chained stages; the same object is returned by getTriangular and by getAccessor.
     */
    private final Triangular chain;

    @Override
    public final Triangular getTriangular() {
        return this.chain;
    }

    @Override
    public final Evaluator getAccessor() {
        return this.chain;
    }

    @Override
    public void onNext(a.G event) {
        // The event hooks pass this and the event on to their a.a.a.c helpers.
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
        // Renders the value alone, with no use of this provider.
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
        // Created on first use with this as owner.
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
        // Double-checked lock, so that a single logger is built and later calls avoid
        // synchronizing.
        if ((this.initFlags & 1) == 0) {
            synchronized (this) {
                if ((this.initFlags & 1) == 0) {
                    this.cachedStream = a.a.a.c.a((Listener) this);
                    // The flag is set after cachedStream, so a reader that sees the bit also sees
                    // the logger.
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
        // Prints mapField( followed by the value, then ); a null value is passed to append as it
        // is.
        return new TextBuilder().append("mapField(").append(this.value).append(")").toString();
    }

    public MapField(Object value) {
        // value is assigned before the chain is built, because every stage function receives this.
        this.value = value;
        // Each stage type comes from a.f.y.a with a class and an a.f.d.a argument; transform then
        // appends the write stage and after it the selector pair, in that order.
        this.chain = Combinators.mapCodec(new LookupFunction(this), a.f.y.a(ReadableMap.class, a.f.d.a, a.N.a((Object[]) new a.f.b_2[]{a.f.d.a})))
                .transform(Combinators.composeCodec(new MappingFunction(this), new SinkFunction(this),
                        a.f.y.a(MutableMap.class, a.f.d.a, a.N.a((Object[]) new a.f.b_2[]{a.f.d.a}))))
                .transform(Combinators.pair(new SelectorFunction(this), new FieldSelector(this),
                        a.f.y.a(a.a.b.S.class, a.f.d.a, a.N.a((Object[]) new a.f.b_2[]{a.f.d.a}))));
    }
}
