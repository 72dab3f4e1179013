package com.github.priroto.android.crud;

import android.view.View;

/**
 * A view that shows one entity (a list row or the edit form), with the crud context it belongs to.
 */
public final class EntityView {

    public final View view;

    public final CrudContext context;

    public EntityView(final View theView, final CrudContext theContext) {
        this.view = theView;
        this.context = theContext;
    }
}
