package com.github.priroto.android.crud.b;

import android.content.ContentValues;
import com.github.priroto.android.crud.Field;
import com.github.syvafen.Combinators;

/**
 * Stored fields: read from and written into a row's ContentValues under their column name.
 */
public final class StoredFields {

    private StoredFields() {
    }

    /** The stored field of the column, of an SQL type from ae; an empty value stores NULL. */
    public static Field field(final String name, final String type) {
        final boolean text = SqlTypes.INSTANCE.text().equals(type);
        return new Field(name + " " + type, Combinators.chain(
            row -> {
                final Object value = text ? ((ContentValues) row).getAsString(name) : ((ContentValues) row).getAsLong(name);
                return value == null ? a.S.a : new a.y(value);
            },
            row -> (a.I) value -> {
                final a.n given = (a.n) value;
                if (given.a()) ((ContentValues) row).putNull(name);
                else if (text) ((ContentValues) row).put(name, given.c().toString());
                else ((ContentValues) row).put(name, Long.parseLong(given.c().toString()));
                return a.g.n.a;
            },
            () -> ContentValues.class));
    }
}
