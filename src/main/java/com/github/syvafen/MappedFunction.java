package com.github.syvafen;

import java.io.Serializable;

/**
 * Applies a ConverterFunction built from this to an a.n value. The ComposeFunction2 stays
 * reachable through getInner.
 */
public final class MappedFunction extends a.g.l implements Serializable {
    private final ComposeFunction2 inner;

    public final ComposeFunction2 getInner() {
        return this.inner;
    }

    public MappedFunction(ComposeFunction2 inner) {
        // inner is required; null fails at construction.
        if (inner == null) {
            throw new NullPointerException();
        } else {
            this.inner = inner;
        }
    }

    @Override
    public final Object i(Object input) {
        a.n value = (a.n) input;
        return value.b(new ConverterFunction(this));
    }
}
