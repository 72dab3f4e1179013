/*
 * Applies a fixed argument, through a FunctionWrapper's output spec, to an a.n input that has been
 * chained with this call.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class BoundCall extends a.g.l implements Serializable {
    private final FunctionWrapper definition;
    private final Object argument;

    public final FunctionWrapper getDefinition() {
        return this.definition;
    }

    /**
     * The definition must not be null, but the argument may be, and it is passed unchanged to the
     * output spec lookup.
     */
    public BoundCall(FunctionWrapper definition, Object argument) {
        if (definition == null) {
            throw new NullPointerException();
        } else {
            this.definition = definition;
            this.argument = argument;
        }
    }

    @Override
    public final Object i(Object input) {
        a.n triangleResult = (a.n) input;
        // The output spec comes from the definition delegate's source, keyed by the stored
        // argument, so each bound argument can select a different spec.
        a.I outputSpec = (a.I) this.definition.getDelegate().source.getOutputSpec().i(this.argument);
        // The input is transformed with a ChainedFunction wrapping this call, and the spec is
        // applied to that result.
        return outputSpec.i(triangleResult.b(new ChainedFunction(this)));
    }
}
