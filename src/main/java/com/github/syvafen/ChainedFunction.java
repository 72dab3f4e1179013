/*
 * Encodes its argument with the delegate reached through the bound call's definition, looking that
 * delegate up again on every call instead of keeping it.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ChainedFunction extends a.g.l implements Serializable {
    private final BoundCall inner;

    public ChainedFunction(BoundCall inner) {
     if (inner == null) {
         throw new NullPointerException();
           }
       this.inner = inner;
       }

    @Override
    public final Object i(Object input) {
     return this.inner.getDefinition().getDelegate().encode(input);
       }

}
