package com.github.priroto.android.crud.b;

/**
 * The SQL types of stored fields: a() text, b() integer.
 */
public final class ae {

    public static final ae a_3 = new ae();

    private ae() {
    }

    public String a() {
        return "TEXT";
    }

    public String b() {
        return "INTEGER";
    }
}
