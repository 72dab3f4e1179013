package com.github.priroto.android.crud.c;

import android.view.View;
import android.widget.TextView;
import com.github.priroto.android.crud.Field;
import com.github.syvafen.Combinators;

/**
 * View fields: read from and written into the TextView with a named id of an app's R class.
 * KINDS gives the kinds, the function from the shown text to the value: text() or count().
 */
public final class ViewFields {

    public static final ViewFields KINDS = new ViewFields();

    private ViewFields() {
    }

    public a.I text() {
        return text -> text;
    }

    public a.I count() {
        return text -> Long.valueOf((String) text);
    }

    /** The view field shown in the TextView R.id.idName; an empty value shows no text. */
    public static Field field(final Class<?> rClass, final String idName, final a.I kind) {
        final int id = id(rClass, "id", idName);
        return new Field(null, Combinators.chain(
            view -> {
                final TextView shown = ((View) view).findViewById(id);
                return shown == null || shown.length() == 0 ? a.S.a : new a.y(kind.i(shown.getText().toString()));
            },
            view -> (a.I) value -> {
                final TextView shown = ((View) view).findViewById(id);
                if (shown != null) shown.setText(((a.n) value).a() ? "" : String.valueOf(((a.n) value).c()));
                return a.g.n.a;
            },
            () -> View.class));
    }

    /** The resource id named name of one kind (id, layout, string) in an app's R class. */
    public static int id(final Class<?> rClass, final String kind, final String name) {
        try {
            return Class.forName(rClass.getName() + "$" + kind).getField(name).getInt(null);
        } catch (ReflectiveOperationException missing) {
            throw new IllegalArgumentException("no " + kind + " " + name + " in " + rClass.getName(), missing);
        }
    }
}
