package com.github.priroto.android.crud;

import a.S;
import a.a.b.M;
import a.n;
import a.y;

/**
 * Extracts a payload of one type from a list of sources: a_(list) is none for an empty list, else
 * the list's head as an option of that type. a_4 extracts a row key (d.n); ac.a_4 a crud context.
 */
public final class aK {

    public static final aK a_4 = new aK(com.github.priroto.android.crud.d.n.class);

    private final Class<?> type;

    public aK(final Class<?> theType) {
        this.type = theType;
    }

    public n a_(final M sources) {
        if (sources.a_()) return S.a;
        return new y(type.isInstance(sources.p()) ? new y(sources.p()) : S.a);
    }
}
