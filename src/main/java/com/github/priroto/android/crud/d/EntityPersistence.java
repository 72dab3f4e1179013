package com.github.priroto.android.crud.d;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.github.priroto.android.crud.CrudContext;
import com.github.priroto.android.crud.CrudType;
import java.util.ArrayList;
import java.util.List;

/**
 * One entity type's table in the app's database, named after the entity, with an _id key and the
 * entity's stored columns. Rows are ContentValues; values go to SQLite as parameters.
 */
public final class EntityPersistence {

    private final SQLiteDatabase db;

    private final String table;

    public EntityPersistence(final CrudType crud, final CrudContext context) {
        this.table = crud.entityName();
        this.db = context.open();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + crud.U().a(", ") + ")");
    }

    /** The rows that the selection picks (all rows for null), in id order. */
    public List<ContentValues> find(final RowFilter selection) {
        final List<ContentValues> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table, null, selection == null ? null : selection.column + "=?",
                selection == null ? null : new String[] {selection.value}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                final ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    /** Inserts the values as a new row (row null) or updates the row; gives the row id. */
    public long save(final RowKey row, final ContentValues values) {
        if (row == null) return db.insertOrThrow(table, null, values);
        db.update(table, values, "_id=?", new String[] {String.valueOf(row.id)});
        return row.id;
    }

    public int delete(final RowKey row) {
        return db.delete(table, "_id=?", new String[] {String.valueOf(row.id)});
    }

    public long count(final RowFilter selection) {
        return DatabaseUtils.queryNumEntries(db, table, selection.column + "=?", new String[] {selection.value});
    }

    public void close() {
        db.close();
    }
}
