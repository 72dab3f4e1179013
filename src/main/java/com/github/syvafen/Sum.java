/*
 * Triangular built from a left and right operand. Reads are defined where either operand's output
 * spec is, via DomainFunction; writes go through one cached SetterTarget; bind rebuilds from both
 * operands when the shared helper yields a.a.b.z.a. Most other Evaluator and listener methods pass
 * this to the a.a.a.c helpers. The setter spec and logger are created lazily under a lock with
 * flag bits in bitmap$0, the helper lazily without one.
 */
package com.github.syvafen;

import app.tree.TextBuilder;

public final class Sum implements Triangular {

     public Sum(Triangular left, Triangular right) {
     super();
     // Only left is checked for null; right is stored as given.
     if (left == null) {
         throw new NullPointerException();
           }
     this.left = left;
       this.right = right;
       }

    public final Triangular getLeft() {
     return this.left;
       }

    private final Triangular left;

    public final Triangular right;

    @Override
    public final a.a.b.M bind(a.u added) {
     a.a.b.M model = a.a.a.c.a((Evaluator) this, added);
       a.a.b.z empty = a.a.b.z.a;
       // A result equal to a.a.b.z.a is the only case that triggers the rebuild from the two
       // operands; any other result is returned as it came.
       if (empty == null ? model == null : empty.equals(model)) {
         a.I lifted = added.w();
           // Operands are listed left then right; BindArgumentFunction receives both added and its
           // lifted form.
           model = (a.a.b.M) a.a.b.at.b(a.N.a((Object[]) new Triangular[]{this.left, this.right})).b(new BindArgumentFunction(added, lifted), a.a.b.at.a_3.c());
           }
       return model;
       }

    @Override
    public final String describe(Object value, Object key, Evaluator e) {
     return a.a.a.c.a(this, value, key, e);
       }

    @Override
    public final a.u getOutputSpec() {
     // A fresh DomainFunction is built on each call, so callers get the same behaviour but not the
     // same instance.
     return new DomainFunction(this);
        }

    @Override
    public final a.u getInputSpec() {
     // Double-checked locking: the outer test skips the lock once bit 1 is set, and the inner test
     // stops two threads from both building a SetterTarget. The volatile write of bitmap$0 after
     // the field write makes the cached value visible to threads that see the bit.
     if ((this.bitmap$0 & 1) == 0) {
         synchronized (this) {
             if ((this.bitmap$0 & 1) == 0) {
                 this.cachedFunction = new SetterTarget(this);
                 this.bitmap$0 |= 1;
             }
         }
     }
     return this.cachedFunction;
        }

    @Override
    public final a.u getDefaultSource() {
     return new DefaultSourceFunction(this);
        }

    @Override
    public final a.u asTriangle() {
     return new MatchFilterFunction(this);
        }

    @Override
    public final a.n lookup(Object input) {
     return a.a.a.c.b(this, input);
       }

    @Override
    public final Mapper bindValue(Object value) {
     return a.a.a.c.c(this, value);
       }

    /**
     * Cached SetterTarget, read only after bit 1 of bitmap$0 is set.
     */
    private a.u cachedFunction;

    /**
     * Cached logger, guarded by bit 4.
     */
    private app.log.Logger cachedLogger;

    @Override
    public final Mapper buildModel(a.a.b.M store) {
     return a.a.a.c.a(this, store);
       }

    private TriangleHelper cachedSpec;

    @Override
    public final String toString() {
     // The text joins left and right around " + " through a.N.d.
     return new TextBuilder().append(a.N.d(this.left).a(" + ")).append(this.right).toString();
       }

    @Override
    public final String render(Object input) {
     return a.a.a.c.a(input);
       }

    @Override
    public final String getLabel() {
     return "triangle";
       }

    // Bit flags recording which lazily created members are already initialized
    private volatile int bitmap$0;

    @Override
    public final Triangular transform(Triangular other) {
     return a.a.a.c.a(this, other);
       }

    @Override
    public final Object combine(Object left, Object right) {
     return a.a.a.c.a(this, left, right);
       }

    @Override
    public final Object evaluate(Object e, a.a.b.M store) {
     return a.a.a.c.a(this, e, store);
       }

    @Override
    public final Object evaluate(Object value) {
     return a.a.a.c.a(this, value);
       }

    @Override
    public final String describeAlt(Object value, Object other, Evaluator e) {
     return a.a.a.c.b(this, value, other, e);
       }

    @Override
    public final app.log.Logger getObservable() {
     // Same double-checked pattern as getInputSpec, using bit 4 of bitmap$0 for the logger.
     if ((this.bitmap$0 & 4) == 0) {
         synchronized (this) {
             if ((this.bitmap$0 & 4) == 0) {
                 this.cachedLogger = a.a.a.c.a((Listener) this);
                 this.bitmap$0 |= 4;
             }
         }
     }
     return this.cachedLogger;
       }

    @Override
    public final void onStart(a.G es) {
 a.a.a.c.a((Listener) this, es);
    }

    @Override
    public final void onError(a.G es, Throwable error) {
 a.a.a.c.a((Listener) this, es, error);
    }

    @Override
    public final void store(a.a.b.M store, Object e) {
 a.a.a.c.a(this, store, e);
    }

    @Override
    public final void onSubscribe(a.G es) {
 a.a.a.c.c((Listener) this, es);
    }

    @Override
    public final void onNext(a.G es) {
 a.a.a.c.d(this, es);
    }

    @Override
    public final void onComplete(a.G es) {
 a.a.a.c.b((Listener) this, es);
    }

    @Override
    public final void onCancel(a.G es) {
 a.a.a.c.e(this, es);
    }

    @Override
    public final TriangleHelper getHelper() {
     // Created on first use with no lock or flag bit.
     if (this.cachedSpec == null) {
         this.cachedSpec = new TriangleHelper(this);
       }
        return this.cachedSpec;
    }

}
