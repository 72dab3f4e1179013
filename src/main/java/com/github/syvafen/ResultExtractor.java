/*
 * Casts its argument to a.n and returns whatever b() yields.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ResultExtractor extends a.g.l implements Serializable {
    @Override
    public final Object i(Object key) {
     return ((a.n) key).b();
       }

}
