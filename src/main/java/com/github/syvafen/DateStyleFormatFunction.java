package com.github.syvafen;

import a.g.l;

import java.io.Serializable;
import java.text.DateFormat;

/**
 * Builds a date format for a date style.
 */

public final class DateStyleFormatFunction extends l implements Serializable {

    @Override
    public final Object i(Object value) {

        // A value that does not map to one of DateFormat's style constants makes getDateInstance
        // throw IllegalArgumentException.
        return DateFormat.getDateInstance(a.d.x.e(value));
    }
}
