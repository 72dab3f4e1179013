/*
 * Forwards a collection-style interface around one a.a.r node that is supplied at construction. af
 * hands the node back, while almost every other method calls a static helper in a.a.a.c and passes
 * this wrapper rather than the node. A few methods need no helper: z_2 and F return this, q_
 * always returns true and A returns a fixed a.a.ao.a. Several methods are aliases: j and i() both
 * return f_(), and d_ returns F(). The casts of this to a.a.aE, a.a.r, Evaluator or a.a.c.e choose
 * among overloaded helpers, so changing a cast changes which helper runs.
 */
package com.github.syvafen;

import app.tree.TextBuilder;

public final class ForwardingNode implements ConverterService {
    /**
     * Read only by af; the forwarding methods pass the wrapper itself, not this node.
     */
    private final a.a.r node;

    public ForwardingNode(a.a.r node) {
        super();
        this.node = node;
    }

    @Override
    public final a.a.r af() {
        // The only method that hands out the wrapped node directly.
        return this.node;
    }

    @Override
    public final Object z_2() {
        // Returns the wrapper itself rather than the node.
        return this;
    }

    @Override
    public final void store(a.a.b.M model, Object value) {
        // The Evaluator cast picks the evaluator overload of a.a.a.c.a for store.
        a.a.a.c.a((Evaluator) this, model, value);
    }

    @Override
    public final a.a.b.ab f_() {
        // j and i() both return this result, so a change here changes all three methods.
        return a.a.a.c.f(this);
    }

    @Override
    public final Object b(a.I function, a.a.c.m builder) {
        return a.a.a.c.b(this, function, builder);
    }

    @Override
    public final TextBuilder a(TextBuilder target, String prefix, String separator, String suffix) {
        return a.a.a.c.a(this, target, prefix, separator, suffix);
    }

    @Override
    public final int c_() {
        // Casting to a.a.aE picks the helper for that type; with a different cast a different
        // overload of a.a.a.c.a would run.
        return a.a.a.c.a((a.a.aE) this);
    }

    @Override
    public final Object evaluate(Object value, a.a.b.M model) {
        return a.a.a.c.a(this, value, model);
    }

    @Override
    public final Object a(a.I function, a.a.c.m builder) {
        // This overload passes this as an a.a.r; the overloads at 372 and 447 differ only in the
        // first parameter after this.
        return a.a.a.c.a((a.a.r) this, function, builder);
    }

    @Override
    public final a.a.a.i k() {
        return a.a.a.c.d((a.a.aE) this);
    }

    @Override
    public final boolean e_() {
        return a.a.a.c.b((a.a.aE) this);
    }

    @Override
    public final void a(Object target, int start) {
        // This overload copies from a start index; the one at 407 also takes a length.
        a.a.a.c.a(this, target, start);
    }

    @Override
    public final boolean q_() {
        // Always true, whatever node is wrapped.
        return true;
    }

    @Override
    public final Object a(Object initial, a.H operator) {
        // The two folds differ only in the helper called, a for this one and b at 437, with the
        // same initial value and operator.
        return a.a.a.c.a((a.a.aE) this, initial, operator);
    }

    @Override
    public final Mapper bindValue(Object value) {
        return a.a.a.c.a(this, value);
    }

    @Override
    public final a.a.c.a_2 A() {
        // Returns a fixed value that does not depend on the wrapped node.
        return a.a.ao.a;
    }

    @Override
    public final a.a.aX j() {
        // Delegates to f_, so j returns the same helper result, typed as a.a.aX.
        return f_();
    }

    @Override
    public final Object a(a.a.aE other, a.a.c.m builder) {
        return a.a.a.c.a((a.a.r) this, other, builder);
    }

    @Override
    public final a.a.r F() {
        // Because the class is final, this cast compiles only when ConverterService makes it an
        // a.a.r, so it cannot fail at runtime.
        return (a.a.r) this;
    }

    @Override
    public final String describe(Object first, Object second, Evaluator evaluator) {
        return a.a.a.c.a(this, first, second, evaluator);
    }

    @Override
    public final a.a.b.S a(a.v ordering) {
        return a.a.a.c.a((a.a.aE) this, ordering);
    }

    @Override
    public final a.a.b.M bind(a.u function) {
        return a.a.a.c.a(this, function);
    }

    @Override
    public final String l() {
        return a.a.a.c.e((a.a.aE) this);
    }

    @Override
    public final Object i(int index) {
        // Indexed access goes to a helper with this wrapper; range checks, if any, are left to
        // that helper.
        return a.a.a.c.a(this, index);
    }

    @Override
    public final void a(Object target, int start, int length) {
        a.a.a.c.a(this, target, start, length);
    }

    @Override
    public final String a(String prefix, String separator, String suffix) {
        // The string-joining overloads differ only in their arguments: this one takes prefix,
        // separator and suffix, the one at 497 takes only a separator, and the one at 312 also
        // takes a target builder.
        return a.a.a.c.a(this, prefix, separator, suffix);
    }

    @Override
    public final Mapper buildModel(a.a.b.M model) {
        return a.a.a.c.a(this, model);
    }

    @Override
    public final Object o(a.I function) {
        return a.a.a.c.a((a.a.r) this, function);
    }

    @Override
    public final a.n r() {
        return a.a.a.c.c(this);
    }

    @Override
    public final Object combine(Object first, Object second) {
        return a.a.a.c.a(this, first, second);
    }

    @Override
    public final Object b(Object initial, a.H operator) {
        return a.a.a.c.b(this, initial, operator);
    }

    @Override
    public final Object p() {
        return a.a.a.c.d(this);
    }

    @Override
    public final Object a(a.u function, a.a.c.m builder) {
        return a.a.a.c.a((a.a.r) this, function, builder);
    }

    @Override
    public final a.a.b.M z__2() {
        return a.a.a.c.c((a.a.aE) this);
    }

    @Override
    public final String E() {
        return a.a.a.c.h(this);
    }

    @Override
    public final boolean a_() {
        return a.a.a.c.a(this);
    }

    @Override
    public final String describeAlt(Object first, Object second, Evaluator evaluator) {
        return a.a.a.c.b(this, first, second, evaluator);
    }

    @Override
    public final void f(a.I function) {
        a.a.a.c.a(this, function);
    }

    @Override
    public final Object a(a.e.a_2 numeric) {
        return a.a.a.c.a((a.a.aE) this, numeric);
    }

    @Override
    public final Object p(a.I function) {
        return a.a.a.c.b(this, function);
    }

    @Override
    public final Object a(a.f.c tag) {
        return a.a.a.c.a((a.a.aE) this, tag);
    }

    @Override
    public final Object q() {
        return a.a.a.c.b(this);
    }

    @Override
    public final String a(String separator) {
        return a.a.a.c.a((a.a.aE) this, separator);
    }

    @Override
    public final boolean g(a.I predicate) {
        // The predicate overloads g, h and i go to different helpers: c and d return a boolean,
        // and e returns an a.n.
        return a.a.a.c.c(this, predicate);
    }

    @Override
    public final Object q(a.I function) {
        return a.a.a.c.f(this, function);
    }

    @Override
    public final boolean h(a.I predicate) {
        return a.a.a.c.d(this, predicate);
    }

    @Override
    public final String toString() {
        // Text comes from a helper rather than from the node's own toString.
        return a.a.a.c.g(this);
    }

    @Override
    public final String render(Object value) {
        // Uses only the value, not this wrapper.
        return a.a.a.c.a(value);
    }

    @Override
    public final a.a.a.aF x() {
        // Both x and y cast this to a.a.c.e; they differ only in the helper called, b or c.
        return a.a.a.c.b((a.a.c.e) this);
    }

    @Override
    public final a.a.a.aF y() {
        return a.a.a.c.c((a.a.c.e) this);
    }

    @Override
    public final a.n i(a.I predicate) {
        return a.a.a.c.e(this, predicate);
    }

    @Override
    public final a.a.Z i() {
        // A third alias of f_, here typed as a.a.Z.
        return f_();
    }

    @Override
    public final a.a.r d_() {
        // Goes through F, so it returns this wrapper as an a.a.r.
        return F();
    }
}
