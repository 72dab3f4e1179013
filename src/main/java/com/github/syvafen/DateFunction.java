/*
 * Converts a value to epoch milliseconds via a.d.x.f and returns the resulting java.util.Date
 * wrapped in a.y.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Date;

public final class DateFunction extends a.g.l implements Serializable {
    @Override
    public final Object i(Object millis) {
     long ms = a.d.x.f(millis);
       Date date = new Date(ms);
       return new a.y(date);
       }

}
