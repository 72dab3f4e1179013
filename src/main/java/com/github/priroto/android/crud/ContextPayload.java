package com.github.priroto.android.crud;

/**
 * Holds the extractor of a crud context (CrudContext) from a list of sources.
 */
public final class ContextPayload {

    public static final PayloadExtractor EXTRACTOR = new PayloadExtractor(CrudContext.class);

    private ContextPayload() {
    }
}
