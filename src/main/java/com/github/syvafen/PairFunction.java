package com.github.syvafen;

import a.I;
import a.g.l;

import java.io.Serializable;

/**
 * Pairs two functions and builds a match for a value.
 */

public final class PairFunction extends l implements Serializable {

    public final I left;
    public final I right;

    public PairFunction(I left, I right) {
        super();
        // Both are public and read elsewhere. Neither is checked for null.
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object i(Object value) {

        // Each call builds a new CaseMatch from this pair and the value.
        return new CaseMatch(this, value);
    }
}
