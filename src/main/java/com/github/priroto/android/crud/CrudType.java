/*
 * Describes one entity type to the crud screens and carries nearly all its behaviour as default
 * methods. An implementer supplies ten abstract members: entityName, buildColumns, the list and
 * edit activity classes, and three pairs in which one method returns and the other takes the same
 * type (N and a(Object), P and a(RowFilter), ae and b(RowFilter)). Most defaults hand this and
 * their arguments to a static method of a.a.a.c. A few return constants, new helper objects or
 * another default's result.
 */
package com.github.priroto.android.crud;

import a.G;
import a.H;
import a.I;
import a.a.Z;
import a.a.a.aF;
import a.a.aE;
import a.a.aX;
import a.a.ao;
import a.a.b.M;
import a.a.b.S;
import a.a.b.ab;
import a.a.c.m;
import a.a.r;
import a.g_2;
import a.n;
import a.u;
import a.v;
import app.log.Logger;
import app.tree.TextBuilder;
import com.github.priroto.android.crud.a.ListAction;
import com.github.priroto.android.crud.b.CopySource;
import com.github.priroto.android.crud.d.CopyTarget;
import com.github.priroto.android.crud.d.ListColumn;
import com.github.priroto.android.crud.d.ListScreen;
import com.github.priroto.android.crud.d.RowFilter;
import com.github.priroto.android.crud.d.RowKey;
import com.github.syvafen.ConverterService;
import com.github.syvafen.Evaluator;
import com.github.syvafen.Listener;
import com.github.syvafen.Mapper;
import com.github.syvafen.Triangular;

/**
 * An entity type: its fields (a list that copies as one field), its screens, resources and
 * persistence, and its logging. Every member but the entity's own facts (name, fields, screens and
 * the state an instance keeps) has a default that forwards to a.a.a.c, as AuthorCrudBase does.
 */
public interface CrudType extends g_2, ConverterService, Listener {

    /**
     * getObservable goes through W_, so overriding W_ changes both entry points; the overrides
     * below work the same way.
     */
    @Override
    default Logger getObservable() { return W_(); }

    /**
     * bindValue, bind, buildModel and combine delegate to b_, a(u), a(M) and a_, and those hold
     * the actual a.a.a.c call.
     */
    @Override
    default Mapper bindValue(final Object value) { return b_(value); }

    @Override
    default M bind(final u mapping) { return a(mapping); }

    @Override
    default Mapper buildModel(final M values) { return a(values); }

    @Override
    default Object combine(final Object value, final Object other) { return a_(value, other); }

    /**
     * Has no default, so every implementation must provide it.
     */
    M buildColumns();
    /**
     * Returns the static ao.a without consulting this, so the value is the same for every entity
     * type.
     */
    default a.a.c.a_2 A() { return ao.a; }
    /**
     * B and D only chain to w and C, so overriding w or C changes B or D as well.
     */
    default aX B() { return w(); }
    default aX D() { return C(); }
    /**
     * Defaults that cast this to r, aE or a.a.c.e need the implementing object to be one at run
     * time, or a ClassCastException is thrown.
     */
    default String E() { return a.a.a.c.h((r)this); }
    /**
     * Returns this itself, seen as r; d_ returns the same object through F.
     */
    default r F() { return (r)this; }
    default String getLabel() { return a.a.a.c.a(this); }
    default int G() { return a.a.a.c.h(this); }
    default int H() { return a.a.a.c.i(this); }
    default int I() { return a.a.a.c.j(this); }
    default String m() { return a.a.a.c.b(this); }
    default n J() { return a.a.a.c.k(this); }
    default int K() { return a.a.a.c.l(this); }
    default boolean L() { return a.a.a.c.m(this); }
    default boolean M() { return a.a.a.c.n(this); }
    /**
     * Neither N nor a(Object) has a default, so each implementation must supply both.
     */
    Object N();
    void a(final Object value);
    default Mapper O() { return a.a.a.c.o(this); }
    RowFilter P();
    void a(final RowFilter listFilter);
    default n Q() { return a.a.a.c.p(this); }
    default int R() { return a.a.a.c.q(this); }
    default int S() { return a.a.a.c.r(this); }
    /**
     * The only member that refers to the crud's own R class, returning its delete_item string id
     * instead of asking a.a.a.c.
     */
    default int T() { return com.github.priroto.android.crud.res.R.string.delete_item; }
    default M U() { return a.a.a.c.s(this); }
    default M V() { return a.a.a.c.t(this); }
    default n W() { return a.a.a.c.u(this); }
    /**
     * CrudType already extends Listener, so this cast only selects the a.a.a.c.a overload; onStart
     * and onError use it the same way.
     */
    default Logger W_() { return a.a.a.c.a((Listener)this); }
    default ListScreen X() { return a.a.a.c.v(this); }
    default ListColumn Y() { return a.a.a.c.w(this); }
    default n Z() { return a.a.a.c.x(this); }
    RowFilter ae();
    void b(final RowFilter selectedFilter);
    default n aa() { return a.a.a.c.y(this); }
    default M af() { return a.a.a.c.d(this); }
    /**
     * s and n build a new ListRows or PersistenceOpener on every call and keep nothing;
     * CrudActivity opens one persistence per save and closes it itself.
     */
    default ListRows s() { return new ListRows(this); }
    default PersistenceOpener n() { return new PersistenceOpener(this); }
    /**
     * CrudActivity passes the form as source and ContentValues as target when saving; the
     * target-only overload below is what it calls to clear the form for a new entity.
     */
    default void a(final CopySource source, final CopyTarget target) { a.a.a.c.a(this, source, target); }
    default void a(final CopyTarget target) { a.a.a.c.a(this, target); }
    /**
     * CrudListActivity calls a(context, activity) on each resume, a(context) for the add action
     * and this overload when that action is picked; CrudActivity calls a(model, binding) to load a
     * row.
     */
    default void a(final ListAction action, final CrudContext context, final CrudListActivity activity) { a.a.a.c.a(this, action, context, activity); }
    default void a(final RowKey model, final EntityView binding) { a.a.a.c.a(this, model, binding); }
    default void a(final RowKey model, final EntityView binding, final ListAction action) { a.a.a.c.a(this, model, binding, action); }
    default void a(final CrudContext context, final CrudListActivity activity) { a.a.a.c.a(this, context, activity); }
    default n a(final RowKey model, final CrudContext context) { return a.a.a.c.a(this, model, context); }
    default ListAction a(final CrudContext context) { return a.a.a.c.a(this, context); }
    default void a(final Object value, final int index, final int count) { a.a.a.c.a(this, value, index, count); }
    default void a(final Object value, final int index) { a.a.a.c.a(this, value, index); }
    default Object a_(final Object value, final Object other) { return a.a.a.c.a(this, value, other); }
    default S a(final v selector) { return a.a.a.c.a((aE)this, selector); }
    default boolean g(final I function) { return a.a.a.c.c(this, function); }
    default boolean h(final I function) { return a.a.a.c.d(this, function); }
    default a.d.u a(final G event) { return a.d.S.a(event); }
    /**
     * Each event callback passes this and the event on; onError adds the throwable.
     */
    default void onStart(final G event) { a.a.a.c.a((Listener)this, event); }
    default void onError(final G event, final Throwable error) { a.a.a.c.a((Listener)this, event, error); }
    default void onComplete(final G event) { a.a.a.c.b(this, event); }
    default void onSubscribe(final G event) { a.a.a.c.c(this, event); }
    default void onNext(final G event) { a.a.a.c.d(this, event); }
    default void onCancel(final G event) { a.a.a.c.e(this, event); }
    /**
     * CrudActivity combines this name with the "_id" extra to build the RowKey of the row to edit.
     */
    String entityName();
    default String a(final String text) { return a.a.a.c.a((aE)this, text); }
    default a.a.a.i k() { return a.a.a.c.d((aE)this); }
    default String l() { return a.a.a.c.e((aE)this); }
    /**
     * j and i return the same f_() result under two types, so the ab it yields must be assignable
     * to both aX and Z.
     */
    default aX j() { return f_(); }
    default Z i() { return f_(); }
    default M d(final CopyEnd key) { return a.a.a.c.d(this, key); }
    default M b(final CopyEnd key) { return a.a.a.c.b(this, key); }
    default M c(final CopyEnd key) { return a.a.a.c.c(this, key); }
    default M e(final CopyEnd key) { return a.a.a.c.e(this, key); }
    default n r() { return a.a.a.c.c((r)this); }
    default M a(final CopyEnd key) { return a.a.a.c.a(this, key); }
    default M a(final u mapping) { return a.a.a.c.a(this, mapping); }
    default TextBuilder a(final TextBuilder builder, final String start, final String separator, final String end) { return a.a.a.c.a(this, builder, start, separator, end); }
    default Object p(final I function) { return a.a.a.c.b(this, function); }
    default Triangular o() { return a.a.a.c.c(this); }
    default Mapper a(final M values) { return a.a.a.c.a(this, values); }
    default Mapper b_(final Object value) { return a.a.a.c.a(this, value); }
    default Object b(final Object value, final H handler) { return a.a.a.c.b(this, value, handler); }
    default String a(final String start, final String separator, final String end) { return a.a.a.c.a(this, start, separator, end); }
    default aX C() { return a.a.a.c.g(this); }
    default n i(final I function) { return a.a.a.c.e(this, function); }
    default int b(final String name) { return a.a.a.c.a(this, name); }
    default int c(final String name) { return a.a.a.c.b(this, name); }
    default ListColumn a(final String name, final n first, final n second, final Class entityClass) { return a.a.a.c.a(this, name, first, second, entityClass); }
    default boolean e_() { return a.a.a.c.b((aE)this); }
    default int c_() { return a.a.a.c.a((aE)this); }
    default aF x() { return a.a.a.c.b((a.a.c.e)this); }
    default aF y() { return a.a.a.c.c((a.a.c.e)this); }
    default Object a(final Object value, final H handler) { return a.a.a.c.a((aE)this, value, handler); }
    default void f(final I function) { a.a.a.c.a(this, function); }
    default Object i(final int index) { return a.a.a.c.a(this, index); }
    default r d_() { return F(); }
    default Object evaluate(final Object value, final M values) { return a.a.a.c.a(this, value, values); }
    default ab f_() { return a.a.a.c.f((r)this); }
    default String describeAlt(final Object value, final Object other, final Evaluator evaluator) { return a.a.a.c.a(this, value, other, evaluator); }
    default Object a(final aE other, final m scope) { return a.a.a.c.a((r)this, other, scope); }
    default Object b(final I function, final m scope) { return a.a.a.c.b(this, function, scope); }
    default void store(final M values, final Object value) { a.a.a.c.a((Evaluator)this, values, value); }
    default String describe(final Object value, final Object other, final Evaluator evaluator) { return a.a.a.c.b(this, value, other, evaluator); }
    default aX v() { return a.a.a.c.e(this); }
    default aX w() { return a.a.a.c.f(this); }
    default Object a(final a.e.a_2 factory) { return a.a.a.c.a((aE)this, factory); }
    /**
     * Constant true for every entity type unless overridden.
     */
    default boolean q_() { return true; }
    default Object q(final I function) { return a.a.a.c.f(this, function); }
    default boolean a_() { return a.a.a.c.a((r)this); }
    default Object z_2() { return this; }
    default M z__2() { return a.a.a.c.c((aE)this); }
    default Object o(final I function) { return a.a.a.c.a((r)this, function); }
    default Object p() { return a.a.a.c.d((r)this); }
    default Object q() { return a.a.a.c.b((r)this); }
    /**
     * Passes only the value to a.a.a.c, not this.
     */
    default String render(final Object value) { return a.a.a.c.a(value); }
    default Object a(final a.f.c order) { return a.a.a.c.a((aE)this, order); }
    default Object a(final I function, final m scope) { return a.a.a.c.a((r)this, function, scope); }
    default Object a(final u mapping, final m scope) { return a.a.a.c.a((r)this, mapping, scope); }
    default Object a(final CrudContext context, final I function) { return a.a.a.c.a(this, context, function); }
    Class<?> getListActivityClass();
    Class<?> getEditActivityClass();
}
