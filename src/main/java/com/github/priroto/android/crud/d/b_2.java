package com.github.priroto.android.crud.d;

/**
 * The target of a copy: a view or the ContentValues of a row to store.
 */
public final class b_2 {

    public final Object value;

    public b_2(final Object theValue) {
        this.value = theValue;
    }
}
