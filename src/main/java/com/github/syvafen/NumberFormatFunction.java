package com.github.syvafen;

import a.g.l;

import java.io.Serializable;
import java.text.NumberFormat;

/**
 * Builds a parser from a number format.
 */

public final class NumberFormatFunction extends l implements Serializable {

    @Override
    public final Object i(Object value) {
        // A non-NumberFormat argument throws ClassCastException. Each call builds a new
        // FormatParser with a fresh IdentityFunction2.
        NumberFormat format = (NumberFormat) value;
        return new FormatParser(format, new IdentityFunction2());
    }
}
