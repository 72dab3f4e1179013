package com.github.priroto.android.crud;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import com.github.priroto.android.crud.a.ListAction;

/**
 * The list screen of one entity type: a row per entity (a click edits it, its context menu deletes
 * it) and the add action in the menu. The rows are read again each time the screen shows.
 */
public class CrudListActivity extends ListActivity {

    public final CrudType crud;

    private CrudContext context;

    public CrudListActivity(final CrudType theCrud) {
        this.crud = theCrud;
    }

    @Override
    protected void onCreate(final Bundle state) {
        super.onCreate(state);
        context = new CrudContext(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        crud.a(context, this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        final ListAction add = crud.a(context);
        menu.add(Menu.NONE, add.title, Menu.NONE, add.title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final ListAction add = crud.a(context);
        if (item.getItemId() != add.title) return super.onOptionsItemSelected(item);
        crud.a(add, context, this);
        return true;
    }
}
