package com.github.priroto.android.crud.sample;

import a.a.b.M;
import a.a.b.at;
import com.github.priroto.android.crud.CrudActivity;
import com.github.priroto.android.crud.CrudListActivity;
import com.github.priroto.android.crud.CrudType;
import com.github.priroto.android.crud.b.SqlTypes;
import com.github.priroto.android.crud.b.StoredFields;
import com.github.priroto.android.crud.d.RowFilter;

/**
 * The Book entity type: a stored name and the id of its author. It has no screens of its own in
 * this app (the framework's generic screen classes stand for them); BookCountFunction counts its
 * rows per author through CrudProvider.
 */
public final class BookCrud implements CrudType {

    public static final BookCrud INSTANCE = new BookCrud();

    private Object itemValue;

    private RowFilter listFilter;

    private RowFilter selectedFilter;

    private BookCrud() {
    }

    @Override
    public M buildColumns() {
        return at.b(a.N.a(new Object[] {StoredFields.field("name", SqlTypes.INSTANCE.text()), StoredFields.field("author", SqlTypes.INSTANCE.integer())}));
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
    public RowFilter P() {
        return listFilter;
    }

    @Override
    public void a(final RowFilter filter) {
        listFilter = filter;
    }

    @Override
    public RowFilter ae() {
        return selectedFilter;
    }

    @Override
    public void b(final RowFilter filter) {
        selectedFilter = filter;
    }

    @Override
    public String toString() {
        return entityName();
    }
}
