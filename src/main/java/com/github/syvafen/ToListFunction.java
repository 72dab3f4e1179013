package com.github.syvafen;

import a.N;
import a.a.b.at;
import a.g.l;

import java.io.Serializable;

/**
 * Wraps a single value into a list.
 */

public final class ToListFunction extends l implements Serializable {

    @Override
    public final Object i(Object value) {
        // The argument goes into a one-element array, so a null argument still yields one entry.
        return at.b(N.a((Object) new Object[] { value }));
    }
}
