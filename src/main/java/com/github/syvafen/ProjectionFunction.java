package com.github.syvafen;

import a.u;
import a.g.l;

import java.io.Serializable;

/**
 * Tells whether a given function is defined at the stored value.
 */

public final class ProjectionFunction extends l implements Serializable {

    private final Object value;


    public ProjectionFunction(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final Object i(Object function) {

        // The argument must be a u. Its boolean answer at the stored value is returned boxed.
        return ((u) function).f(value);
    }
}
