package com.github.syvafen;

import a.g.i;

import java.io.Serializable;

/**
 * Removes every occurrence of the second string from the first.
 */

public final class RemoveSubstringFunction extends i implements Serializable {

    @Override
    public final Object a(Object value, Object substring) {

        // ("a.b.c", ".") gives "abc". A null in either argument throws NullPointerException.
        return ((String) value).replace((String) substring, "");
    }
}
