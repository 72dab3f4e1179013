package com.github.syvafen;

import a.g.l;

import java.io.Serializable;

/**
 * Wraps an evaluator into a delegating function.
 */

public final class WrapValueFunction extends l implements Serializable {

    @Override
    public final Object i(Object value) {
        // A non-Evaluator argument throws ClassCastException. Each call builds a new
        // DelegateFunction.
        Evaluator evaluator = (Evaluator) value;
        return new DelegateFunction(evaluator);
    }
}
