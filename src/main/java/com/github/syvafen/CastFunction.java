/*
 * Casts its input to c_2 and returns it unchanged; null passes the cast, and any other type throws
 * ClassCastException.
 */
package com.github.syvafen;

import a.c_2;

import java.io.Serializable;

public final class CastFunction extends a.g.l implements Serializable {
    public CastFunction() {
        super();
    }

    @Override
    public final Object i(Object input) {
        return (c_2) input;
    }
}
