/*
 * Two-step application: i() feeds an Evaluator to the stored curried function, applies the
 * function that comes back to the stored argument, and returns the result as a Mapper.
 */
package com.github.syvafen;

import a.I;
import a.g.l;

import java.io.Serializable;

/**
 * Applies the function obtained for an evaluator to the stored argument.
 */

public final class ApplyWithFunction extends l implements Serializable {

    private final I function;
    private final Object argument;


    public ApplyWithFunction(I function, Object argument) {
        super();
        this.function = function;
        this.argument = argument;
    }

    @Override
    public final Object i(Object value) {


        final Evaluator evaluator = (Evaluator) value;
        final I applied = (I) function.i(evaluator);
        return (Mapper) applied.i(argument);
    }
}
