/*
 * Describes the Author entity to the crud library: its two list columns, its name, and the list
 * and edit activities that show it. Many methods hand this instance to a static overload in
 * a.a.a.c and return whatever it gives. Twenty of them keep that result in a private field behind
 * one bit of lazyFlags or cacheFlags. The bit is tested once without a lock and again inside
 * synchronized(this), so later calls skip both the helper and the lock. The bookCount column gets
 * its values from BookCountFunction, which reaches back through the provider field to the CrudType
 * that runs its query.
 */
package com.github.priroto.android.crud.sample;

import a.G;
import a.H;
import a.I;
import a.a.Z;
import app.tree.TextBuilder;
import a.a.a.aF;
import a.a.aE;
import a.a.aX;
import a.a.ao;
import a.a.b.M;
import a.a.b.S;
import a.a.b.ab;
import a.a.b.at;
import a.a.c.m;
import a.a.r;
import a.g_2;
import a.n;
import a.u;
import a.v;

import com.github.syvafen.Combinators;
import com.github.syvafen.Evaluator;
import com.github.syvafen.Listener;
import com.github.syvafen.Mapper;
import com.github.syvafen.Triangular;
import com.github.priroto.android.crud.CrudListActivity;
import com.github.priroto.android.crud.CopyEnd;
import com.github.priroto.android.crud.b.SqlTypes;
import com.github.priroto.android.crud.b.CopySource;
import com.github.priroto.android.crud.ListRows;
import com.github.priroto.android.crud.EntityView;
import com.github.priroto.android.crud.PersistenceOpener;
import com.github.priroto.android.crud.c.ViewFields;
import com.github.priroto.android.crud.d.ListColumn;
import com.github.priroto.android.crud.d.ListScreen;
import com.github.priroto.android.crud.CrudType;
import com.github.priroto.android.crud.CrudContext;
import com.github.priroto.android.crud.a.ListAction;
import com.github.priroto.android.crud.b.StoredFields;
import com.github.priroto.android.crud.d.CopyTarget;
import com.github.priroto.android.crud.d.RowFilter;
import com.github.priroto.android.crud.d.RowKey;

/**
 * Abstract, so an Author type is made by subclassing; every method here is final except toString.
 */
public abstract class AuthorCrudBase implements g_2, CrudType {

    /**
     * Non-null once construction finishes; BookCountFunction reads it each time it computes a
     * count, to get the CrudType that runs BookCountQuery.
     */
    public final CrudProvider provider;

    /** Initialization flags of the second group of lazily computed values. */
    public volatile int cacheFlags;

    /** Initialization flags of the first group of lazily computed values. */
    private volatile int lazyFlags;

    /**
     * The null check comes before the assignment, so provider is never null. The a.a.a.c.z(this)
     * call comes last, so it receives an instance whose provider is already set, even though the
     * constructor has not yet returned.
     */
    public AuthorCrudBase(final CrudProvider theProvider) {
        if (theProvider == null) throw new NullPointerException();
        this.provider = theProvider;
        a.a.a.c.z(this);
    }

    @Override
    public final M buildColumns(){
        // Index 0 is the name column, a stored text field joined with a text view field. Index 1
        // is bookCount, which has a count view field but no StoredFields part; its values come
        // from BookCountFunction wrapped by Combinators.asTotal.
        final Triangular[] columns = new Triangular[2];
        columns[0] = StoredFields.field("name", SqlTypes.INSTANCE.text()).a(ViewFields.field(R.class,"name",
            ViewFields.KINDS.text()));
        // Passing this lets BookCountFunction reach provider later. buildColumns caches nothing,
        // so each call builds a new array and a new function object.
        columns[1] = ViewFields.field(R.class,"bookCount", ViewFields.KINDS.count()).a(Combinators.named("bookCount"))
            .a(Combinators.asTotal(new BookCountFunction(this)));
        return at.b(a.N.a((Object[])columns));
    }

    @Override
    public final a.a.c.a_2 A(){
        return ao.a;
    }

    /**
     * Each cached getter owns one flag bit that no other getter in the same word uses. lazyFlags
     * uses all sixteen even bits from 0x1 to 0x40000000, while cacheFlags uses only 0x1, 0x4, 0x10
     * and 0x40, so a new cached value needs a bit that is still free.
     */
    private aX rootQuery;
    @Override
    public final aX B(){
        // The outer test skips the lock once the bit is set. The inner test stops a thread that
        // waited on the lock from building the value a second time. The field is written before
        // the volatile flag, so a reader that sees the bit also sees the value. If w() throws, the
        // bit stays clear and the next call tries again.
        if ((lazyFlags&0x40)==0){
            synchronized (this){
                if ((lazyFlags&0x40)==0){
                    rootQuery = w();
                    lazyFlags |=0x40;
                }
            }
        }
        return rootQuery;
    }
    private aX rowQuery;
    @Override
    public final aX D(){
        // C() itself is not cached, so only calls that go through D() reuse one result.
        if ((lazyFlags&0x100)==0){
            synchronized (this){
                if ((lazyFlags&0x100)==0){
                    rowQuery = C();
                    lazyFlags |=0x100;
                }
            }
        }
        return rowQuery;
    }

    @Override
    public final String E(){
        // E() returns a String and G() an int, yet both call a.a.a.c.h; the (r) cast here is what
        // selects a different overload from the one G() binds to.
        return a.a.a.c.h((r)this);
    }

    @Override
    public final r F(){
        return (r)this;
    }

    private String cachedName;

    @Override
    public final String getLabel(){
        // lazyFlags is private and its bits are only ever ORed in, so once the label is computed
        // it stays fixed for the life of the instance.
        if ((lazyFlags&0x1)==0){
            synchronized (this){
                if ((lazyFlags&0x1)==0){
                    cachedName = a.a.a.c.a(this);
                    lazyFlags |=0x1;
                }
            }
        }
        return cachedName;
    }

    private int listLayout;
    @Override
    public final int G(){
        // The int ids cached by G(), H() and I() hold 0 until their bits (0x400, 0x1000, 0x4000)
        // are set, so read them only through these getters.
        if ((lazyFlags&0x400)==0){
            synchronized (this){
                if ((lazyFlags&0x400)==0){
                    listLayout = a.a.a.c.h(this);
                    lazyFlags |=0x400;
                }
            }
        }
        return listLayout;
    }

    private int emptyResource;
    @Override
    public final int H(){
        if ((lazyFlags&0x1000)==0){
            synchronized (this){
                if ((lazyFlags&0x1000)==0){
                    emptyResource = a.a.a.c.i(this);
                    lazyFlags |=0x1000;
                }
            }
        }
        return emptyResource;
    }

    private int detailResource;
    @Override
    public final int I(){
        if ((lazyFlags&0x4000)==0){
            synchronized (this){
                if ((lazyFlags&0x4000)==0){
                    detailResource = a.a.a.c.j(this);
                    lazyFlags |=0x4000;
                }
            }
        }
        return detailResource;
    }

    private String cachedKey;

    @Override
    public final String m(){
        if ((lazyFlags&0x4)==0){
            synchronized (this){
                if ((lazyFlags&0x4)==0){
                    cachedKey = a.a.a.c.b(this);
                    lazyFlags |=0x4;
                }
            }
        }
        return cachedKey;
    }

    private n baseModel;
    @Override
    public final n J(){
        // Q() below returns the same type from a.a.a.c.p but recomputes it on every call, while
        // J() keeps its first result.
        if ((lazyFlags&0x10000)==0){
            synchronized (this){
                if ((lazyFlags&0x10000)==0){
                    baseModel = a.a.a.c.k(this);
                    lazyFlags |=0x10000;
                }
            }
        }
        return baseModel;
    }

    private int formLayout;
    @Override
    public final int K(){
        if ((lazyFlags&0x40000)==0){
            synchronized (this){
                if ((lazyFlags&0x40000)==0){
                    formLayout = a.a.a.c.l(this);
                    lazyFlags |=0x40000;
                }
            }
        }
        return formLayout;
    }

    @Override
    public final boolean L(){
        // L() calls a.a.a.c.m on every call, while M() below caches its result under bit 0x100000.
        return a.a.a.c.m(this);
    }

    private boolean hasCustomEditor;
    @Override
    public final boolean M(){
        if ((lazyFlags&0x100000)==0){
            synchronized (this){
                if ((lazyFlags&0x100000)==0){
                    hasCustomEditor = a.a.a.c.n(this);
                    lazyFlags |=0x100000;
                }
            }
        }
        return hasCustomEditor;
    }

    /**
     * Plain field with no flag or lock. N() returns null until a(Object) stores a value, and the
     * last stored value wins.
     */
    private Object itemValue;

    @Override
    public final Object N(){
        return itemValue;
    }

    @Override
    public final void a(final Object value) {
        itemValue = value;
    }

    private Mapper adapterRef;

    @Override
    public final Mapper O(){
        if ((lazyFlags&0x400000)==0){
            synchronized (this){
                if ((lazyFlags&0x400000)==0){
                    adapterRef = a.a.a.c.o(this);
                    lazyFlags |=0x400000;
                }
            }
        }
        return adapterRef;
    }

    /**
     * Read and written directly, and null until set. Because a(RowFilter) is more specific than
     * a(Object), passing a RowFilter to a(...) updates listFilter, not itemValue. selectedFilter
     * below works the same way through b(RowFilter).
     */
    private RowFilter listFilter;
    @Override
    public final RowFilter P() {
        return listFilter;
    }
    @Override
    public final void a(final RowFilter _listFilter) {
        this.listFilter = _listFilter;
    }

    @Override
    public final n Q(){
        return a.a.a.c.p(this);
    }

    @Override
    public final int R(){
        return a.a.a.c.q(this);
    }

    @Override
    public final int S(){
        return a.a.a.c.r(this);
    }

    @Override
    public final int T(){
        // A fixed id from the crud library's R, not from the sample-package R that buildColumns
        // uses.
        return com.github.priroto.android.crud.res.R.string.delete_item;
    }

    private M columnMapping;
    @Override
    public final M U(){
        // U() and V() return the same type but cache separately under bits 0x1000000 and
        // 0x4000000.
        if ((lazyFlags&0x1000000)==0){
            synchronized (this){
                if ((lazyFlags&0x1000000)==0){
                    columnMapping = a.a.a.c.s(this);
                    lazyFlags |=0x1000000;
                }
            }
        }
        return columnMapping;
    }

    private M fieldMapping;
    @Override
    public final M V(){
        if ((lazyFlags&0x4000000)==0){
            synchronized (this){
                if ((lazyFlags&0x4000000)==0){
                    fieldMapping = a.a.a.c.t(this);
                    lazyFlags |=0x4000000;
                }
            }
        }
        return fieldMapping;
    }

    private n titleModel;
    @Override
    public final n W(){
        if ((lazyFlags&0x10000000)==0){
            synchronized (this){
                if ((lazyFlags&0x10000000)==0){
                    titleModel = a.a.a.c.u(this);
                    lazyFlags |=0x10000000;
                }
            }
        }
        return titleModel;
    }

    private app.log.Logger eventSubject;

    @Override
    public final app.log.Logger W_(){
        // Guarded by cacheFlags rather than lazyFlags, like Y(), Z() and aa(). cacheFlags is
        // public, so its bits are visible outside this class.
        if ((cacheFlags&0x40)==0){
            synchronized (this){
                if ((cacheFlags&0x40)==0){
                    eventSubject = a.a.a.c.a((Listener)this);
                    cacheFlags |=0x40;
                }
            }
        }
        return eventSubject;
    }
    private ListScreen listScreen;
    @Override
    public final ListScreen X(){
        if ((lazyFlags&0x40000000)==0){
            synchronized (this){
                if ((lazyFlags&0x40000000)==0){
                    listScreen = a.a.a.c.v(this);
                    lazyFlags |=0x40000000;
                }
            }
        }
        return listScreen;
    }
    private ListColumn columnRenderer;
    @Override
    public final ListColumn Y(){
        // Bit 0x1 of cacheFlags is a different word from lazyFlags bit 0x1 used by getLabel, so
        // the two don't collide.
        if ((cacheFlags&0x1)==0){
            synchronized (this){
                if ((cacheFlags&0x1)==0){
                    columnRenderer = a.a.a.c.w(this);
                    cacheFlags |=0x1;
                }
            }
        }
        return columnRenderer;
    }

    private n keyColumn;
    @Override
    public final n Z(){
        if ((cacheFlags&0x4)==0){
            synchronized (this){
                if ((cacheFlags&0x4)==0){
                    keyColumn = a.a.a.c.x(this);
                    cacheFlags |=0x4;
                }
            }
        }
        return keyColumn;
    }

    private RowFilter selectedFilter;
    @Override
    public final RowFilter ae() {
        return selectedFilter;
    }
    @Override
    public final void b(final RowFilter _selectedFilter) {
        this.selectedFilter = _selectedFilter;
    }

    private n valueColumn;
    @Override
    public final n aa(){
        if ((cacheFlags&0x10)==0){
            synchronized (this){
                if ((cacheFlags&0x10)==0){
                    valueColumn = a.a.a.c.y(this);
                    cacheFlags |=0x10;
                }
            }
        }
        return valueColumn;
    }

    private M pageModel;
    @Override
    public final M af(){
        // Bit 0x10 of lazyFlags; aa() uses the same value in cacheFlags without any clash.
        if ((lazyFlags&0x10)==0){
            synchronized (this){
                if ((lazyFlags&0x10)==0){
                    pageModel = a.a.a.c.d(this);
                    lazyFlags |=0x10;
                }
            }
        }
        return pageModel;
    }

    private ListRows listRows;
    @Override
    public final ListRows s(){
        // Built on the first call, with null as the marker, and reused after that. Unlike the
        // flag-guarded getters, this check takes no lock.
        if(listRows == null){
            listRows =
                new ListRows(this);
        }
        return listRows;
    }

    private PersistenceOpener persistenceOpener;
    @Override
    public final PersistenceOpener n(){
        // Same first-use creation as s(), giving one PersistenceOpener per instance.
        if(persistenceOpener == null){
            persistenceOpener =
                new PersistenceOpener(this);
        }
        return persistenceOpener;
    }

    @Override
    public final void a(final CopySource source, final CopyTarget target) { a.a.a.c.a(this, source, target); }

    @Override
    public final void a(final CopyTarget target) { a.a.a.c.a(this, target); }

    @Override
    public final void a(final ListAction action, final CrudContext context,
                        final CrudListActivity activity) { a.a.a.c.a(this, action, context, activity); }

    @Override
    public final void a(final RowKey model, final EntityView binding) { a.a.a.c.a(this, model, binding); }

    @Override
    public final void a(final RowKey model, final EntityView binding,
                        final ListAction action) { a.a.a.c.a(this, model, binding, action); }

    @Override
    public final void a(final CrudContext context, final CrudListActivity activity) { a.a.a.c.a(this, context, activity); }

    @Override
    public final n a(final RowKey model, final CrudContext context) { return a.a.a.c.a(this, model, context); }

    @Override
    public final ListAction a(final CrudContext context) { return a.a.a.c.a(this, context); }

    @Override
    public final void a(final Object value, final int index, final int count) {
        a.a.a.c.a(this, value, index, count);
    }

    @Override
    public final void a(final Object value, final int index) {
        a.a.a.c.a(this, value, index);
    }

    @Override
    public final Object a_(final Object value, final Object other) { return a.a.a.c.a(this, value, other); }

    /**
     * This (aE) cast, like the (r), (Listener), (Evaluator) and (a.a.c.e) casts elsewhere, fixes
     * which a.a.a.c overload the call binds to at compile time. Dropping one can bind a different
     * overload or make the call ambiguous.
     */
    @Override
    public final S a(final v selector) { return a.a.a.c.a((aE)this, selector); }

    @Override
    public final boolean g(final I function) { return a.a.a.c.c(this, function); }

    @Override
    public final boolean h(final I function) { return a.a.a.c.d(this, function); }

    /**
     * Uses a.d.S instead of a.a.a.c and does not pass this instance, so the result depends only on
     * event.
     */
    @Override
    public final a.d.u a(final G event) { return a.d.S.a(event); }

    /**
     * Each callback forwards the event to its own a.a.a.c helper. onStart and onError cast to
     * Listener to choose the overload; the others pass this unchanged.
     */
    @Override
    public final void onStart(final G event) { a.a.a.c.a((Listener)this, event); }

    @Override
    public final void onError(final G event, final Throwable error) { a.a.a.c.a((Listener)this, event, error); }

    @Override
    public final void onComplete(final G event) { a.a.a.c.b(this, event); }

    @Override
    public final void onSubscribe(final G event) { a.a.a.c.c(this, event); }

    @Override
    public final void onNext(final G event) { a.a.a.c.d(this, event); }

    @Override
    public final void onCancel(final G event) { a.a.a.c.e(this, event); }

    /**
     * Not final, unlike entityName, so a subclass may override it; otherwise it prints Author.
     */
    @Override
    public String toString() {
        return this.entityName();
    }

    @Override
    public final String entityName() {
        return "Author";
    }

    @Override
    public final String a(final String text) { return a.a.a.c.a((aE)this, text); }

    @Override
    public final a.a.a.i k() { return a.a.a.c.d((aE)this); }

    @Override
    public final String l() { return a.a.a.c.e((aE)this); }

    /**
     * j() and i() both forward to f_(), each under its own declared return type.
     */
    @Override
    public final aX j() { return f_(); }

    @Override
    public final Z i() { return f_(); }

    @Override
    public final M d(final CopyEnd key) { return a.a.a.c.d(this, key); }

    @Override
    public final M b(final CopyEnd key) { return a.a.a.c.b(this, key); }

    @Override
    public final M c(final CopyEnd key) { return a.a.a.c.c(this, key); }

    @Override
    public final M e(final CopyEnd key) { return a.a.a.c.e(this, key); }

    @Override
    public final n r() { return a.a.a.c.c((r)this); }

    @Override
    public final M a(final CopyEnd key) { return a.a.a.c.a(this, key); }

    @Override
    public final M a(final u mapping) { return a.a.a.c.a(this, mapping); }

    @Override
    public final TextBuilder a(final TextBuilder builder, final String start, final String separator, final String end) { return a.a.a.c.a(this, builder, start, separator, end); }

    @Override
    public final Object p(final I function) { return a.a.a.c.b(this, function); }

    @Override
    public final Triangular o() { return a.a.a.c.c(this); }

    @Override
    public final Mapper a(final M values) { return a.a.a.c.a(this, values); }

    @Override
    public final Mapper b_(final Object value) { return a.a.a.c.a(this, value); }

    @Override
    public final Object b(final Object value, final H handler) { return a.a.a.c.b(this, value, handler); }

    @Override
    public final String a(final String start, final String separator, final String end) { return a.a.a.c.a(this, start, separator, end); }

    /**
     * Uncached; D() stores its first result.
     */
    @Override
    public final aX C() { return a.a.a.c.g(this); }

    @Override
    public final n i(final I function) { return a.a.a.c.e(this, function); }

    @Override
    public final int b(final String name) { return a.a.a.c.a(this, name); }

    @Override
    public final int c(final String name) { return a.a.a.c.b(this, name); }

    @Override
    public final ListColumn a(final String name, final n first, final n second,
                     final Class entityClass) { return a.a.a.c.a(this, name, first, second, entityClass); }

    @Override
    public final boolean e_() { return a.a.a.c.b((aE)this); }

    @Override
    public final int c_() { return a.a.a.c.a((aE)this); }

    @Override
    public final aF x() { return a.a.a.c.b((a.a.c.e)this); }

    @Override
    public final aF y() { return a.a.a.c.c((a.a.c.e)this); }

    @Override
    public final Object a(final Object value, final H handler) {
        return a.a.a.c.a((aE)this, value, handler);
    }

    @Override
    public final void f(final I function) { a.a.a.c.a(this, function); }

    @Override
    public final Object i(final int index) { return a.a.a.c.a(this, index); }

    /**
     * Gives the same value as F(): this instance typed as r.
     */
    @Override
    public final r d_() { return F(); }

    @Override
    public final Object evaluate(final Object value, final M values) { return a.a.a.c.a(this, value, values); }

    @Override
    public final ab f_() { return a.a.a.c.f((r)this); }

    @Override
    public final String describeAlt(final Object value, final Object other, final Evaluator evaluator) { return a.a.a.c.a(this, value, other, evaluator); }

    @Override
    public final Object a(final aE other, final m scope) { return a.a.a.c.a((r)this, other, scope); }

    @Override
    public final Object b(final I function, final m scope) { return a.a.a.c.b(this, function, scope); }

    @Override
    public final void store(final M values, final Object value) { a.a.a.c.a((Evaluator)this, values, value); }

    @Override
    public final String describe(final Object value, final Object other, final Evaluator evaluator) { return a.a.a.c.b(this, value, other, evaluator); }

    @Override
    public final aX v() { return a.a.a.c.e(this); }

    @Override
    public final aX w() { return a.a.a.c.f(this); }

    @Override
    public final Object a(final a.e.a_2 factory) { return a.a.a.c.a((aE)this, factory); }

    /**
     * Constant true for every Author instance.
     */
    @Override
    public final boolean q_() { return true; }

    @Override
    public final Object q(final I function) { return a.a.a.c.f(this, function); }

    @Override
    public final boolean a_() { return a.a.a.c.a((r)this); }

    /**
     * Returns the instance itself, with no helper call.
     */
    @Override
    public final Object z_2() { return this; }

    @Override
    public final M z__2() { return a.a.a.c.c((aE)this); }

    @Override
    public final Object o(final I function) { return a.a.a.c.a((r)this, function); }

    @Override
    public final Object p() { return a.a.a.c.d((r)this); }

    @Override
    public final Object q() { return a.a.a.c.b((r)this); }

    /**
     * Does not use this instance; the text depends only on value.
     */
    @Override
    public final String render(final Object value) { return a.a.a.c.a(value); }

    @Override
    public final Object a(final a.f.c order) { return a.a.a.c.a((aE)this, order); }

    @Override
    public final Object a(final I function, final m scope) { return a.a.a.c.a((r)this, function, scope); }

    @Override
    public final Object a(final u mapping, final m scope) { return a.a.a.c.a((r)this, mapping, scope); }

    @Override
    public final Object a(final CrudContext context, final I function) { return a.a.a.c.a(this, context, function); }

    /**
     * Both activity classes are fixed by final methods, so subclasses cannot change which screens
     * open for Author.
     */
    @Override
    public final Class<?> getListActivityClass() { return AuthorListActivity.class; }

    @Override
    public final Class<?> getEditActivityClass() { return AuthorActivity.class; }
}
