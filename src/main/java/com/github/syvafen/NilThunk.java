/*
 * Deferred value that returns a.S.a on every call to a().
 */
package com.github.syvafen;

import java.io.Serializable;

public final class NilThunk extends a.g.k implements Serializable {
     public NilThunk() {
     super();
       }

    @Override
    public final Object a() {
     return a.S.a;
       }

}
