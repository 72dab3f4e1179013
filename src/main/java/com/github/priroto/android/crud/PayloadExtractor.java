package com.github.priroto.android.crud;

import a.S;
import a.a.b.M;
import a.n;
import a.y;
import com.github.priroto.android.crud.d.RowKey;

/**
 * Extracts a payload of one type from a list of sources: extract(list) is none for an empty list, else
 * the list's head as an option of that type. ROW_KEY extracts a row key (RowKey); ContextPayload.EXTRACTOR a crud context.
 */
public final class PayloadExtractor {

    public static final PayloadExtractor ROW_KEY = new PayloadExtractor(RowKey.class);

    private final Class<?> type;

    public PayloadExtractor(final Class<?> theType) {
        this.type = theType;
    }

    public n extract(final M sources) {
        if (sources.a_()) return S.a;
        return new y(type.isInstance(sources.p()) ? new y(sources.p()) : S.a);
    }
}
