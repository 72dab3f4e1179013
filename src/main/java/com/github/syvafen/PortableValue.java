package com.github.syvafen;

/**
 * Mapper backed by an a.a.r. fetch reads it with applyOperator in the given context; store applies
 * executeFunction(value) to it.
 */
public final class PortableValue implements Mapper {
    private final a.a.r portable;

    public PortableValue(a.a.r portable) {
        super();
        this.portable = portable;
    }

    @Override
    public final Object fetch(Object triangleContext) {
        return this.portable.b(triangleContext, new applyOperator());
    }

    @Override
    public final void store(Object value) {
        this.portable.f(new executeFunction(value));
    }

    @Override
    public final String toString() {
        return (new app.tree.N()).k("PortableValue(").k(this.portable.a(",")).k(")").toString();
    }
}
