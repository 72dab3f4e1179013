/*
 * Treats its argument as an a.n and returns b() of it; any other type fails the cast.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class ValueExtractor2 extends a.g.l implements Serializable {
       public ValueExtractor2() {
         super();
       }

@Override
public final Object i(Object input) {
    a.n option = (a.n) input;
       return option.b();
       }

}
