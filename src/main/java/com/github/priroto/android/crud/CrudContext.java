package com.github.priroto.android.crud;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

/**
 * The crud context: the screen a crud works for, and the app's database its entity types live in.
 */
public final class CrudContext {

    public final Activity activity;

    public CrudContext(final Activity theActivity) {
        this.activity = theActivity;
    }

    /** Opens the app's database; the caller closes it. */
    public SQLiteDatabase open() {
        return activity.openOrCreateDatabase("crud.db", Activity.MODE_PRIVATE, null);
    }

    @Override
    public String toString() {
        return "context of " + activity.getClass().getSimpleName();
    }
}
