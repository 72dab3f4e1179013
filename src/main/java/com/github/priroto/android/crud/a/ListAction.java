package com.github.priroto.android.crud.a;

import com.github.priroto.android.crud.d.RowKey;

/**
 * A list action: its label, what it does (an Intent action: insert, edit or delete) and the row it
 * applies to (null for insert).
 */
public final class ListAction {

    public final int title;

    public final String verb;

    public final RowKey row;

    public ListAction(final int theTitle, final String theVerb, final RowKey theRow) {
        this.title = theTitle;
        this.verb = theVerb;
        this.row = theRow;
    }
}
