/*
 * Ignores its argument, even null, and always returns a.g.n.a.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class UnitFunction extends a.g.l implements Serializable {
    @Override
    public final Object i(Object value) {
     return a.g.n.a;
       }

}
