package com.github.syvafen;

import a.g.l;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * Builds a date format for a pattern.
 */

public final class PatternDateFormatFunction extends l implements Serializable {

    @Override
    public final Object i(Object value) {

        // Builds a new format on each call. An invalid pattern throws IllegalArgumentException,
        // and null throws NullPointerException.
        return new SimpleDateFormat((String) value);
    }
}
