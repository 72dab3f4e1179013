/*
 * Wraps an AbstractTriangleConverter so that it can be composed onto an a.I function through a
 * MappedFunction.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ComposeConverterFunction extends a.g.l implements Serializable {
    private final AbstractTriangleConverter block;

    public final AbstractTriangleConverter getBlock() {
        return this.block;
    }

    /**
     * Rejects a null block so that the getter never returns null.
     */
    public ComposeConverterFunction(AbstractTriangleConverter block) {
        if (block == null) {
            throw new NullPointerException();
        } else {
            this.block = block;
        }
    }

    @Override
    public final Object i(Object input) {
        a.I triangle = (a.I) input;
        // Composes the incoming a.I with a MappedFunction that holds this wrapper, which keeps the
        // block reachable from the composed function.
        return triangle.m(new MappedFunction(this));
    }
}
