package com.github.priroto.android.crud.a;

import com.github.priroto.android.crud.d.n;

/**
 * A list action: its label, what it does (an Intent action: insert, edit or delete) and the row it
 * applies to (null for insert).
 */
public final class c {

    public final int title;

    public final String verb;

    public final n row;

    public c(final int theTitle, final String theVerb, final n theRow) {
        this.title = theTitle;
        this.verb = theVerb;
        this.row = theRow;
    }
}
