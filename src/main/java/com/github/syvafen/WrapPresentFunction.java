/*
 * Wraps its argument in a new a.y on each call.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class WrapPresentFunction extends a.g.l implements Serializable {
    @Override
    public final Object i(Object value) {
     return new a.y(value);
       }

}
