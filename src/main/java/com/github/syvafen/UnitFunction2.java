package com.github.syvafen;

import a.g.l;

import java.io.Serializable;

/**
 * Ignores its argument and returns unit.
 */

public final class UnitFunction2 extends l implements Serializable {

    @Override
    public final Object i(Object value) {

        // Returns the same shared value for every argument, null included.
        return a.g.n.a;
    }
}
