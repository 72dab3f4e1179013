/*
 * Puts its argument alone in an array, passes that to a.N.a, and returns a.a.b.at.b of the result.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class SingletonWrap extends a.g.l implements Serializable {
    @Override
    public final Object i(Object key) {
     return a.a.b.at.b(a.N.a((Object) new Object[]{key}));
       }

}
