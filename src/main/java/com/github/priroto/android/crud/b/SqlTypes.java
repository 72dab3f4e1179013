package com.github.priroto.android.crud.b;

/**
 * The SQL types of stored fields: text() and integer().
 */
public final class SqlTypes {

    public static final SqlTypes INSTANCE = new SqlTypes();

    private SqlTypes() {
    }

    public String text() {
        return "TEXT";
    }

    public String integer() {
        return "INTEGER";
    }
}
