/*
 * Reverses ordinary application: i() takes a function and calls it with the value fixed at
 * construction.
 */
package com.github.syvafen;

import a.n;
import a.u;
import a.g.l;

import java.io.Serializable;

/**
 * Applies a given function to the stored value.
 */

public final class ApplyToFunction extends l implements Serializable {

    private final Object value;


    public ApplyToFunction(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final Object i(Object function) {

        // The argument must be a u, and the cast to n checks the result, so any other type fails
        // with ClassCastException.
        return (n) ((u) function).i(value);
    }
}
