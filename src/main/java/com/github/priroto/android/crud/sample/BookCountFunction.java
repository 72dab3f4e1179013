/*
 * Computes the bookCount value for one Author row. It splits its input into two parts, takes a
 * RowKey from the first and a CrudContext from the second, and runs a BookCountQuery for that row
 * through the provider's CrudType. f(sources) only tests whether both parts match, while
 * i(sources) applies the same tests and then runs the query.
 */
package com.github.priroto.android.crud.sample;

import a.A;
import a.F;
import a.I;
import app.tree.TextBuilder;
import a.a.b.M;
import a.n;
import a.u;
import a.y;

import com.github.syvafen.SourceSplit;
import com.github.priroto.android.crud.PayloadExtractor;
import com.github.priroto.android.crud.ContextPayload;
import com.github.priroto.android.crud.CrudContext;
import com.github.priroto.android.crud.d.RowKey;

import java.io.Serializable;

/**
 * Computes bookCount for one row. f(sources) tells whether i(sources) applies. Both must accept exactly the
 * same inputs, because i throws A for anything f rejects.
 */
public final class BookCountFunction implements u, Serializable {

    /**
     * Kept for its provider field, which i reads on each call.
     */
    private final AuthorCrudBase author;

    public BookCountFunction(final AuthorCrudBase theAuthor) {

        // Rejecting null here lets i dereference author without a check.
        if (theAuthor == null) throw new NullPointerException();
        this.author = theAuthor;
    }

    @Override
    public final void a(final long count) { a.a.a.c.a(this, count); }

    @Override
    public final u a_(final u other) { return a.a.a.c.a(this, other); }

    @Override
    public final void f(final int index) { a.a.a.c.a(this, index); }

    @Override
    public final boolean g(final int index) { return a.a.a.c.b(this, index); }

    @Override
    public final int h(final int index) { return a.a.a.c.c(this, index); }

    @Override
    public final u l(final I function) { return a.a.a.c.a(this, function); }

    @Override
    public final I m(final I function) { return a.a.a.c.a((I)this, function); }

    @Override
    public final I w() { return a.a.a.c.a(this); }

    @Override
    public final String toString()
    {
        return "<function1>";
    }

    @Override
    public final boolean f(final Object sources) {
        // The (M) and (F) casts run before any test, so input of another shape throws
        // ClassCastException instead of returning false.
        final F parts = (F)SourceSplit.split((M)sources) . a_3;
        final M key = (M) parts.a_3;
        final M value = (M) parts.b;
        final n keyMatch = PayloadExtractor.ROW_KEY.extract(key);
        // A part matches only when a() is false and c() is an instance of y; any other outcome
        // returns false.
        if (!keyMatch.a()){
            if(!(keyMatch.c() instanceof y)) return false;
        } else return false;
        final n contextMatch = ContextPayload.EXTRACTOR.extract(value);
        if (!contextMatch.a()){
            // The context part follows the same rule, so the result is true only when both parts
            // match.
            return contextMatch.c() instanceof y;
        }
        return false;
    }

    @Override
    public final Object i(final Object sources) {
        // Same tests in the same order as f, but each failure throws A carrying the original args
        // instead of returning false.
        final M args = (M)sources;
        final F parts = (F)SourceSplit.split(args) . a_3;
        final M key = (M) parts.a_3;
        final M value = (M) parts.b;
        final n keyMatch = PayloadExtractor.ROW_KEY.extract(key);
        if (!keyMatch.a()){
            if(keyMatch.c() instanceof y) {
                // The key's payload becomes the argument of BookCountQuery(row), and the value's payload becomes
                // the query target.
                final RowKey row = (RowKey)((y) keyMatch.c()).a_3;
                final n contextMatch = ContextPayload.EXTRACTOR.extract(value);
                if (!contextMatch.a()) {
                    if(contextMatch.c() instanceof y) {
                        final CrudContext target = (CrudContext)((y) contextMatch.c()).a_3;
                        a.N.c(new  TextBuilder().append("calculating bookCount for ").append(row).append(" and ").append(target).toString());
                        // The result is whatever the provider's CrudType returns for this query;
                        // nothing is stored here.
                        return  author.provider.getCrud().a(target,new BookCountQuery(row));
                    } else throw new A(args);
                } else throw new A(args);
            } else throw new A(args);
        } else throw new A(args);
    }
}
