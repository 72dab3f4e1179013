package com.github.priroto.android.crud.d;

/**
 * Identifies one stored row: the entity name and the row id.
 */
public final class RowKey {

    public final String entity;

    public final long id;

    public RowKey(final String theEntity, final long theId) {
        this.entity = theEntity;
        this.id = theId;
    }

    @Override
    public String toString() {
        return entity + "/" + id;
    }
}
