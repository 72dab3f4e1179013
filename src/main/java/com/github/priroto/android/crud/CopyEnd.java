package com.github.priroto.android.crud;

/**
 * One end of a copy (a source or a target object) that an entity type's fields are matched against.
 */
public final class CopyEnd {

    public final Object value;

    public CopyEnd(final Object theValue) {
        this.value = theValue;
    }
}
