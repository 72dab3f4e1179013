/*
 * Applies whatever function it is given to the model fixed at construction; MatchFilterFunction
 * uses it to run each side that is defined at a model.
 */
package com.github.syvafen;

import a.n;
import a.u;
import a.a.b.M;
import a.g.l;

import java.io.Serializable;

/**
 * Applies a given function to the stored model.
 */

public final class MapApplyFunction extends l implements Serializable {

    private final M model;


    public MapApplyFunction(M model) {
        super();
        this.model = model;
    }

    @Override
    public final Object i(Object value) {


        // The argument must be a u and its result an n; any other type fails with
        // ClassCastException.
        return  (n) ((u) value).i(model);
    }
}
