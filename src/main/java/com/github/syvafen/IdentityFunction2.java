/*
 * Returns its argument unchanged, including null.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class IdentityFunction2 extends a.g.l implements Serializable {
    @Override
    public final Object i(Object input) {
     return input;
       }

}
