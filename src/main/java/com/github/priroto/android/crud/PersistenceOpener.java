package com.github.priroto.android.crud;

import com.github.priroto.android.crud.d.EntityPersistence;

/**
 * Opens a crud's entity persistence for a context (one per crud, see CrudType.n()).
 */
public final class PersistenceOpener {

    private final CrudType crud;

    public PersistenceOpener(final CrudType outer) {
        this.crud = outer;
    }

    public EntityPersistence open(final CrudContext context) {
        return new EntityPersistence(crud, context);
    }
}
