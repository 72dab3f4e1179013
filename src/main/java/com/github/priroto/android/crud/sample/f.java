package com.github.priroto.android.crud.sample;

import com.github.priroto.android.crud.d.EntityPersistence;
import com.github.priroto.android.crud.d.e;
import com.github.priroto.android.crud.d.n;

import java.io.Serializable;

/**
 * The number of Book rows of one author (as an option, the form a computed field reads), from the
 * Book entity persistence it is applied to.
 */
public final class f extends a.g.l implements Serializable {

    private final n author;

    public f(final n theAuthor) {
        this.author = theAuthor;
    }

    @Override
    public Object i(final Object persistence) {
        return new a.y(((EntityPersistence) persistence).count(new e("author", String.valueOf(author.id))));
    }
}
