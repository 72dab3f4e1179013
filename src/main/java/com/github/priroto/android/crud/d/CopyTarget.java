package com.github.priroto.android.crud.d;

/**
 * The target of a copy: a view or the ContentValues of a row to store.
 */
public final class CopyTarget {

    public final Object value;

    public CopyTarget(final Object theValue) {
        this.value = theValue;
    }
}
