/*
 * Contract for binding values and functions into Mappers and a.a.b.M stores, rendering and
 * describing values, and combining two values; Sum overrides each method, and FoldStep,
 * RunFunction and BindFunction call single ones.
 */
package com.github.syvafen;

import a.g_2;

public interface Evaluator extends g_2 {
    public abstract Mapper bindValue(Object value);

    public abstract Object evaluate(Object e, a.a.b.M store);

    public abstract void store(a.a.b.M store, Object e);

    public abstract String describe(Object value, Object key, Evaluator e);

    public abstract String describeAlt(Object value, Object other, Evaluator e);

    public abstract String render(Object input);

    public abstract a.a.b.M bind(a.u added);

    public abstract Mapper buildModel(a.a.b.M store);

    public abstract Object combine(Object left, Object right);
}
