package com.github.priroto.android.crud.d;

import a.n;

/**
 * A list column of an entity type: its name, the optional key and value columns it shows, and the
 * screen it opens.
 */
public final class ListColumn {

    public final String name;

    public final n key;

    public final n value;

    public final Class<?> screen;

    public ListColumn(final String theName, final n theKey, final n theValue, final Class<?> theScreen) {
        this.name = theName;
        this.key = theKey;
        this.value = theValue;
        this.screen = theScreen;
    }

    @Override
    public String toString() {
        return name + "(" + (key.a() ? "" : key.c()) + ", " + (value.a() ? "" : value.c()) + ") in " + screen.getSimpleName();
    }
}
