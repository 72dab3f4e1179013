/*
 * Given a key, gets the input spec of the membership function's source, applies it to the stored
 * value to get a function, calls that function with the key, and returns the stored value
 * unchanged.
 */
package com.github.syvafen;

import a.I;
import a.n;
import a.u;
import a.g.l;

import java.io.Serializable;

/**
 * Passes a key to the input function for the stored value and returns that value.
 */

public final class StoreFunction extends l implements Serializable {

    private final MembershipFunction source;

    private final Object value;


    public StoreFunction(MembershipFunction source, Object value) {
        super();
        // Only the source is checked; the stored value may be null.
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object i(Object o) {
        final n key = (n) o;

        final u inputSpec = source.getSource().getInputSpec();
        final I getValue = (I) inputSpec.i(value);
        // The result is discarded; only the call itself matters here.
        getValue.i(key);
        return value;

    }
}
