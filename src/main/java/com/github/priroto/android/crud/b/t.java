package com.github.priroto.android.crud.b;

/**
 * The source of a copy: a view, a row's ContentValues or a list of sources.
 */
public final class t {

    public final Object value;

    public t(final Object theValue) {
        this.value = theValue;
    }
}
