package com.github.priroto.android.crud;

import android.view.View;

/**
 * A view that shows one entity (a list row or the edit form), with the crud context it belongs to.
 */
public final class bI {

    public final View view;

    public final p context;

    public bI(final View theView, final p theContext) {
        this.view = theView;
        this.context = theContext;
    }
}
