/*
 * Deferred computation: each call to a() asks the owner for its accessor and binds the stored
 * function there, fetching the accessor anew every time.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class LazyApply extends a.g.k implements Serializable {
    private final Resolvable owner;

    @Override
    public final Object a() {
     return this.owner.getAccessor().bind(this.function);
       }

    private final a.u function;

     public LazyApply(Resolvable owner, a.u function) {
     if (owner == null) {
          throw new NullPointerException();
           }
           this.owner = owner;
       this.function = function;
       }

}
