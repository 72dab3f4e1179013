package com.github.priroto.android.crud.sample;

import a.a.b.M;
import a.a.b.at;
import com.github.priroto.android.crud.CrudActivity;
import com.github.priroto.android.crud.CrudListActivity;
import com.github.priroto.android.crud.b.R;
import com.github.priroto.android.crud.b.ae;
import com.github.priroto.android.crud.d.e;
import com.github.priroto.android.crud.k;

/**
 * The Book entity type: a stored name and the id of its author. It has no screens of its own in
 * this app (the framework's generic screen classes stand for them); BookCountFunction counts its
 * rows per author through CrudProvider.
 */
public final class BookCrud implements k {

    public static final BookCrud INSTANCE = new BookCrud();

    private Object itemValue;

    private e listFilter;

    private e selectedFilter;

    private BookCrud() {
    }

    @Override
    public M buildColumns() {
        return at.b(a.N.a(new Object[] {R.b("name", ae.a_3.a()), R.b("author", ae.a_3.b())}));
    }

    @Override
    public String entityName() {
        return "Book";
    }

    @Override
    public Class<?> getListActivityClass() {
        return CrudListActivity.class;
    }

    @Override
    public Class<?> getEditActivityClass() {
        return CrudActivity.class;
    }

    @Override
    public Object N() {
        return itemValue;
    }

    @Override
    public void a(final Object value) {
        itemValue = value;
    }

    @Override
    public e P() {
        return listFilter;
    }

    @Override
    public void a(final e filter) {
        listFilter = filter;
    }

    @Override
    public e ae() {
        return selectedFilter;
    }

    @Override
    public void b(final e filter) {
        selectedFilter = filter;
    }

    @Override
    public String toString() {
        return entityName();
    }
}
