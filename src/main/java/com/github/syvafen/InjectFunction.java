/*
 * Writes a stored value through the setter of a SetterTarget's binding into an a.n scope, and
 * fails when no setter can be found.
 */
package com.github.syvafen;

import app.tree.TextBuilder;

import java.io.Serializable;

public final class InjectFunction extends a.g.l implements Serializable {
    private final SetterTarget target;
    public final Object value;

    /**
     * The target must not be null; the value may be anything, null included.
     */
    public InjectFunction(SetterTarget target, Object value) {
        if (target == null) {
            throw new NullPointerException();
        } else {
            this.target = target;
            this.value = value;
        }
    }

    @Override
    public final Object i(Object input) {
        a.n scope = (a.n) input;
        // Puts the binding's left and right Triangular in an array, builds a sequence from it and
        // maps that sequence with a GetFieldFunction that holds this function.
        a.a.b.M model = (a.a.b.M) a.a.b.at.b(a.N.a((Object[]) new Triangular[]{this.target.getBinding().getLeft(), this.target.getBinding().right})).o(new GetFieldFunction(this));
        // When model.a_() holds, an a.A is thrown whose message names the binding's left side, and
        // the injection is skipped.
        if (model.a_()) {
            throw new a.A(new TextBuilder().append("setter in ").append(this.target.getBinding().getLeft()).toString());
        }
        // Runs an Injector holding this function and the scope over the model, then returns the
        // constant a.g.n.a in place of a result.
        model.f(new Injector(this, scope));
        return a.g.n.a;
    }
}
