package com.github.syvafen;

import a.g.l;

import java.io.Serializable;

/**
 * Tells whether a triangle's input function is defined at the setter's value.
 */

public final class GetFieldFunction extends l implements Serializable {

    private final InjectFunction setter;


    public GetFieldFunction(InjectFunction setter) {
        super();
        if (setter == null) {
            throw new NullPointerException();
        }
        this.setter = setter;
    }

    @Override
    public final Object i(Object value) {

        // setter.value is read at call time. The argument must be Triangular, and the answer is
        // returned boxed.
        return ((Triangular) value).getInputSpec().f(setter.value);
    }
}
