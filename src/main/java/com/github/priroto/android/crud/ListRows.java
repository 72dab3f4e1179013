package com.github.priroto.android.crud;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import com.github.priroto.android.crud.a.ListAction;
import com.github.priroto.android.crud.d.EntityPersistence;
import com.github.priroto.android.crud.d.RowKey;

import java.util.List;

/**
 * Builds a crud's list rows (one per crud, see CrudType.s()): a row view per stored entity that the list
 * filter P() selects, each bound through the crud with its edit action.
 */
public final class ListRows {

    private final CrudType crud;

    public ListRows(final CrudType outer) {
        this.crud = outer;
    }

    public ListAdapter adapter(final CrudContext context) {
        final EntityPersistence persistence = crud.n().open(context);
        final List<android.content.ContentValues> rows;
        try {
            rows = persistence.find(crud.P());
        } finally {
            persistence.close();
        }
        return new ArrayAdapter<android.content.ContentValues>(context.activity, crud.I(), rows) {
            @Override
            public View getView(final int position, final View old, final ViewGroup parent) {
                final View view = old != null ? old
                    : context.activity.getLayoutInflater().inflate(crud.I(), parent, false);
                final RowKey row = new RowKey(crud.entityName(), getItem(position).getAsLong("_id"));
                crud.a(row, new EntityView(view, context), new ListAction(com.github.priroto.android.crud.res.R.string.edit_item, Intent.ACTION_EDIT, row));
                return view;
            }
        };
    }
}
