/*
 * Compares the text of a c_2 input with a fixed expected string and returns a Boolean.
 */
package com.github.syvafen;

import a.c_2;

import java.io.Serializable;

public final class StringEqualsFunction extends a.g.l implements Serializable {
    private final String expected;

    public StringEqualsFunction(String expected) {
        super();
        this.expected = expected;
    }

    @Override
    public final Object i(Object input) {
        // The input must be a c_2 or a ClassCastException is thrown; a null input throws
        // NullPointerException at toString.
        String text = ((c_2) input).toString();
        // A null text counts as equal only when expected is null; otherwise String.equals decides,
        // so with expected "on" the text "on" gives true and "ON" gives false.
        return text == null ? this.expected == null : text.equals(this.expected);
    }
}
