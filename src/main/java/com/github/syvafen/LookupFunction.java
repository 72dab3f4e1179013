package com.github.syvafen;

import java.io.Serializable;

/**
 * Reads the source field's value from the target, which must be an app.model.H.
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
     return ((app.model.H) target).f_(this.source.value);
       }

    private final MapField source;

}
