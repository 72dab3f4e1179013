package com.github.priroto.android.crud.sample;

import com.github.priroto.android.crud.d.EntityPersistence;
import com.github.priroto.android.crud.d.RowFilter;
import com.github.priroto.android.crud.d.RowKey;

import java.io.Serializable;

/**
 * The number of Book rows of one author (as an option, the form a computed field reads), from the
 * Book entity persistence it is applied to.
 */
public final class BookCountQuery extends a.g.l implements Serializable {

    private final RowKey author;

    public BookCountQuery(final RowKey theAuthor) {
        this.author = theAuthor;
    }

    @Override
    public Object i(final Object persistence) {
        return new a.y(((EntityPersistence) persistence).count(new RowFilter("author", String.valueOf(author.id))));
    }
}
