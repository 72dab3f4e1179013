package com.github.syvafen;

import java.io.Serializable;

/**
 * Writes the field's value into the target and returns a.g.n.a. The target must be an app.tree.H.
 */
public final class SinkFunction extends a.g.l implements Serializable {
    private final MapField body;

     public SinkFunction(MapField body) {
     if (body == null) {
          throw new NullPointerException();
           }
           this.body = body;
       }

    @Override
    public final Object i(Object target) {
     ((app.tree.H) target).l(this.body.value);
       return a.g.n.a;
       }

}
