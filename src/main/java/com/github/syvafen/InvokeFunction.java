/*
 * A two-argument function that evaluates a target with an Evaluator against a fixed model
 * argument.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class InvokeFunction extends a.g.i implements Serializable {
    private final a.a.b.M argument;

    public InvokeFunction(a.a.b.M argument) {
        super();
        this.argument = argument;
    }

    @Override
    public final Object a(Object target, Object evaluator) {
        // The second argument must be an Evaluator or a ClassCastException is thrown; the first is
        // passed as the target along with the stored model.
        return ((Evaluator) evaluator).evaluate(target, this.argument);
    }
}
