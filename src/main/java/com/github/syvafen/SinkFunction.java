package com.github.syvafen;

import app.tree.MutableMap;

import java.io.Serializable;

/**
 * Removes the field's key from the target and returns a.g.n.a. The target must be an app.tree.MutableMap.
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
     ((MutableMap) target).remove(this.body.value);
       return a.g.n.a;
       }

}
