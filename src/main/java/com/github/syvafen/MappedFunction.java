package com.github.syvafen;

import java.io.Serializable;

/**
 * Applies a ConverterFunction built from this to an a.n value. The ComposeConverterFunction stays
 * reachable through getInner.
 */
public final class MappedFunction extends a.g.l implements Serializable {
    private final ComposeConverterFunction inner;

    public final ComposeConverterFunction getInner() {
        return this.inner;
    }

    public MappedFunction(ComposeConverterFunction inner) {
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
