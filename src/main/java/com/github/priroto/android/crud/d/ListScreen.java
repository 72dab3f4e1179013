package com.github.priroto.android.crud.d;

/**
 * A list screen: its layout, the text shown when there is no row, and its title (resource ids).
 */
public final class ListScreen {

    public final int layout;

    public final int empty;

    public final int title;

    public ListScreen(final int theLayout, final int theEmpty, final int theTitle) {
        this.layout = theLayout;
        this.empty = theEmpty;
        this.title = theTitle;
    }
}
