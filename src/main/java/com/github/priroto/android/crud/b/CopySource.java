package com.github.priroto.android.crud.b;

/**
 * The source of a copy: a view, a row's ContentValues or a list of sources.
 */
public final class CopySource {

    public final Object value;

    public CopySource(final Object theValue) {
        this.value = theValue;
    }
}
