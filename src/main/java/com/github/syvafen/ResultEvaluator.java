/*
 * Transform over a list of functions. transform maps the list with an ApplyFunction holding the
 * input and returns the r() of that mapping. transformWith ignores its second argument and
 * forwards to a.a.a.c.
 */
package com.github.syvafen;

import a.g_2;
import a.n;
import a.a.bR;
import a.a.r;
import a.a.b.M;
import a.f.w;

/**
 * Transforms an input by applying it across a list of functions.
 */

public final class ResultEvaluator implements g_2, Transform {


    private final M function;

    public ResultEvaluator(M function) {
        this.function = function;
    }


    @Override
    public final n transformWith(Object s, w c) {
        // The w argument is not used.
        return a.a.a.c.a(this, s);
    }

    @Override
    public final n transform(Object input) {
        return ((r) function
                .v()
                    .b(new ApplyFunction(input), bR.a()))
                .r();
    }

}
