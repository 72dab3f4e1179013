/*
 * Decorates a Triangular with a column declaration. It holds the two final values and forwards
 * every Triangular method, including the event callbacks and getLabel, to the wrapped part
 * unchanged. a(next) is the only member that builds anything: it wraps the joined part in a new
 * Field, so a chain of a(next) calls keeps one column. Instances are never modified after
 * construction.
 */
package com.github.priroto.android.crud;

import a.G;
import a.a.b.M;
import a.u;
import app.log.Logger;
import com.github.syvafen.Evaluator;
import com.github.syvafen.Mapper;
import com.github.syvafen.TriangleHelper;
import com.github.syvafen.Triangular;

/**
 * A field of an entity type: a Triangular whose parts are joined by a(next), with the declaration
 * of the stored column it keeps ("name TEXT"; null when the field is not stored).
 */
public final class Field implements Triangular {

    /**
     * Passed as is into each Field that a(next) builds, so joining parts never changes the column.
     */
    public final String column;

    /**
     * All behaviour comes from this part; the Field itself adds nothing but the column.
     */
    private final Triangular field;

    public Field(final String theColumn, final Triangular theField) {
        this.column = theColumn;
        this.field = theField;
    }

    /** This field joined with the next part: it reads from and writes to whichever part applies. */
    public Field a(final Triangular next) {
        // Builds a new Field rather than changing this one; only the wrapped part becomes
        // field.transform(next).
        return new Field(column, field.transform(next));
    }

    @Override public u getDefaultSource() { return field.getDefaultSource(); }
    @Override public TriangleHelper getHelper() { return field.getHelper(); }
    @Override public u asTriangle() { return field.asTriangle(); }
    /**
     * Unlike a(next), returns the wrapped part's result as it is, without the column; callers that
     * need the column must use a(next).
     */
    @Override public Triangular transform(final Triangular next) { return field.transform(next); }
    @Override public a.n lookup(final Object source) { return field.lookup(source); }
    @Override public u getInputSpec() { return field.getInputSpec(); }
    @Override public u getOutputSpec() { return field.getOutputSpec(); }
    @Override public Object evaluate(final Object source) { return field.evaluate(source); }
    @Override public Mapper bindValue(final Object source) { return field.bindValue(source); }
    @Override public Object evaluate(final Object target, final M sources) { return field.evaluate(target, sources); }
    @Override public void store(final M sources, final Object target) { field.store(sources, target); }
    @Override public String describe(final Object value, final Object key, final Evaluator e) { return field.describe(value, key, e); }
    @Override public String describeAlt(final Object value, final Object other, final Evaluator e) { return field.describeAlt(value, other, e); }
    @Override public String render(final Object value) { return field.render(value); }
    @Override public M bind(final u added) { return field.bind(added); }
    @Override public Mapper buildModel(final M sources) { return field.buildModel(sources); }
    @Override public Object combine(final Object source, final Object target) { return field.combine(source, target); }
    @Override public Logger getObservable() { return field.getObservable(); }
    @Override public void onError(final G event, final Throwable error) { field.onError(event, error); }
    @Override public void onStart(final G event) { field.onStart(event); }
    @Override public void onComplete(final G event) { field.onComplete(event); }
    @Override public void onSubscribe(final G event) { field.onSubscribe(event); }
    @Override public void onNext(final G event) { field.onNext(event); }
    @Override public void onCancel(final G event) { field.onCancel(event); }
    @Override public String getLabel() { return field.getLabel(); }

    @Override
    public String toString() {
        // Delegates as well, so a Field prints exactly like its wrapped part and shows no column.
        return field.toString();
    }
}
