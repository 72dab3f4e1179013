package com.github.syvafen;

import app.tree.TextBuilder;

/**
 * Mapper backed by an a.a.r. map reads it with ApplyOperator in the given context; accept applies
 * ExecuteFunction(value) to it.
 */
public final class PortableValue implements Mapper {
    private final a.a.r portable;

    public PortableValue(a.a.r portable) {
        super();
        this.portable = portable;
    }

    @Override
    public final Object map(Object triangleContext) {
        return this.portable.b(triangleContext, new ApplyOperator());
    }

    @Override
    public final void accept(Object value) {
        this.portable.f(new ExecuteFunction(value));
    }

    @Override
    public final String toString() {
        return (new TextBuilder()).append("PortableValue(").append(this.portable.a(",")).append(")").toString();
    }
}
