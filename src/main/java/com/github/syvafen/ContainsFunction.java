package com.github.syvafen;

import a.u;
import a.a.b.M;
import a.g.l;

import java.io.Serializable;

/**
 * Tells whether a given function is defined at the stored model.
 */

public final class ContainsFunction extends l implements Serializable {

    private final M model;


    public ContainsFunction(M model) {
        super();
        this.model = model;
    }

    @Override
    public final Object i(Object value) {


        // The argument must be a u. Its boolean answer at the model is returned boxed.
        return ((u) value).f(model);
    }
}
