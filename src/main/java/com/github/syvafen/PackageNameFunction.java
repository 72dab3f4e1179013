/*
 * Maps any non-null value to its class's package name followed by a dot, and raises A for null.
 * The definedness test and the application use the same instanceof check, so f is false exactly
 * for the values where i throws.
 */
package com.github.syvafen;

import a.A;
import a.I;
import a.u;
import app.tree.TextBuilder;

import java.io.Serializable;

/**
 * Returns the package name of a value's class followed by a dot.
 */

public final class PackageNameFunction implements u, Serializable {

    @Override
    public final void a(long l) {
        a.a.a.c.a(this, l);
    }

    @Override
    public final u a_(u other) {
        return a.a.a.c.a(this, other);
    }

    @Override
    public final void f(int i) {
        a.a.a.c.a(this, i);
    }

    @Override
    public final boolean f(Object t) {
        // instanceof Object is false only for null, so this acts as a null test.
        return t instanceof Object;
    }

    @Override
    public final boolean g(int i) {
        return a.a.a.c.b(this, i);
    }

    @Override
    public final int h(int i) {
        return a.a.a.c.c(this, i);
    }

    @Override
    public final Object i(Object t) {

        Object result = null;

        if (t instanceof Object) {
            // For example, a String gives "java.lang.".
            result = new TextBuilder().append(t.getClass().getPackageName()).append(".").toString();
        } else {
            // Reached only when the argument is null.
            throw new A(t);
        }


        return result;


    }

    @Override
    public final u l(I function) {
        return a.a.a.c.a(this, function);
    }

    @Override
    public final I m(I function) {
        return a.a.a.c.a((I) this, function);
    }

    @Override
    public final String toString() {
        return "<function1>";
    }

    @Override
    public final I w() {
        return a.a.a.c.a(this);
    }

}
