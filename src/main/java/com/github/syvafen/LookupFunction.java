package com.github.syvafen;

import app.model.ReadableMap;

import java.io.Serializable;

/**
 * Reads the source field's value from the target, which must be an app.model.ReadableMap.
 */
public final class LookupFunction extends a.g.l implements Serializable {
     public LookupFunction(MapField source) {
     if (source == null) {
          throw new NullPointerException();
           }
           this.source = source;
       }

    @Override
    public final Object i(Object target) {
     return ((ReadableMap) target).get(this.source.value);
       }

    private final MapField source;

}
