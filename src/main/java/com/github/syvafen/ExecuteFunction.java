package com.github.syvafen;

import a.g.l;

import java.io.Serializable;

/**
 * Passes the stored value to a mapper and returns unit.
 *
 */

public final class ExecuteFunction extends l implements Serializable {

    private final Object value;


    public ExecuteFunction(Object value)
    {

        super();
        this.value = value;
    }

    /**
     * The argument must be a Mapper. The shared unit value is returned whatever accept does with
     * the stored value.
     */
    @Override
    public final Object i(Object function) {

        ((Mapper) function).accept(value);

        return a.g.n.a;
    }
}
