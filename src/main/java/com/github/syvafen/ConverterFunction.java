package com.github.syvafen;

import a.g.l;

import java.io.Serializable;

/**
 * Converts a value through the converter held by a mapped function.
 */

public final class ConverterFunction extends l implements Serializable {

    private final MappedFunction converter;


    public ConverterFunction(MappedFunction converter) {
        super();
        // converter is required because every call dereferences it.
        if (converter == null) {
            throw new NullPointerException();
        }
        this.converter = converter;
    }

    @Override
    public final Object i(Object value) {

        // The inner value is fetched on every call, not captured at construction.
        return converter.getInner().getBlock().encode(value);
    }
}
