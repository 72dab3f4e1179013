package com.github.syvafen;

import app.tree.MutableMap;

import java.io.Serializable;

/**
 * Maps an app.tree.MutableMap input to a MappingInvoker tied to this selector; other input types fail the
 * cast.
 */
public final class MappingFunction extends a.g.l implements Serializable {
    private final MapField selector;

     public MappingFunction(MapField selector) {
     if (selector == null) {
          throw new NullPointerException();
           }
           this.selector = selector;
       }

    @Override
    public final Object i(Object input) {
     MutableMap target = (MutableMap) input;
       return new MappingInvoker(this, target);
       }

    public final MapField getSelector() {
     return this.selector;
       }

}
