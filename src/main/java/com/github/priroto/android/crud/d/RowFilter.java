package com.github.priroto.android.crud.d;

/**
 * A row selection: the rows whose column holds the value (the value is a SQL parameter).
 */
public final class RowFilter {

    public final String column;

    public final String value;

    public RowFilter(final String theColumn, final String theValue) {
        this.column = theColumn;
        this.value = theValue;
    }
}
