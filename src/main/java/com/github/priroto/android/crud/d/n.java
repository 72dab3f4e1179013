package com.github.priroto.android.crud.d;

/**
 * Identifies one stored row: the entity name and the row id.
 */
public final class n {

    public final String entity;

    public final long id;

    public n(final String theEntity, final long theId) {
        this.entity = theEntity;
        this.id = theId;
    }

    @Override
    public String toString() {
        return entity + "/" + id;
    }
}
