package com.github.priroto.android.crud;

/**
 * Holds the extractor of a crud context (p) from a list of sources.
 */
public final class ac {

    public static final aK a_4 = new aK(p.class);

    private ac() {
    }
}
