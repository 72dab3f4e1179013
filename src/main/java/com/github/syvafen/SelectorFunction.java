/*
 * Pairs this function with an a.a.b.S argument by wrapping both in a new ComposedLookup; the
 * MapField selector, required non-null, stays reachable through getSelector.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class SelectorFunction extends a.g.l implements Serializable {
    private final MapField selector;

     public SelectorFunction(MapField selector) {
     if (selector == null) {
          throw new NullPointerException();
           }
           this.selector = selector;
       }

    @Override
    public final Object i(Object input) {
     a.a.b.S mapper = (a.a.b.S) input;
       return new ComposedLookup(this, mapper);
       }

    public final MapField getSelector() {
     return this.selector;
       }

}
