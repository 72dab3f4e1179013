package com.github.priroto.android.crud;

import com.github.priroto.android.crud.d.EntityPersistence;

/**
 * Opens a crud's entity persistence for a context (one per crud, see k.n()).
 */
public final class bh {

    private final k crud;

    public bh(final k outer) {
        this.crud = outer;
    }

    public EntityPersistence a(final p context) {
        return new EntityPersistence(crud, context);
    }
}
