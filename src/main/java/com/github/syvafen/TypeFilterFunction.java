/*
 * Partial function defined at values that pass the isInstance test of the Class reflected by the
 * predicate. Applying it to such a value builds a SetterFunction holding this filter and the
 * value; any other value, including null, raises A. The Class is read from the predicate again on
 * every call of f and i.
 */
package com.github.syvafen;

import a.A;
import a.I;
import a.u;

import java.io.Serializable;

/**
 * Partial function defined for values that are instances of the predicate's class.
 */

public final class TypeFilterFunction implements u, Serializable {

    private final Assignable predicate;


    public TypeFilterFunction(Assignable predicate) {
        super();
        if (predicate == null) {
            throw new NullPointerException();
        }
        this.predicate = predicate;
    }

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
    public final boolean f(Object x) {
        // instanceof Object is false only for null, so a null value gives false without touching
        // the predicate.
        return x instanceof Object && x instanceof Object ? predicate.getReflectType().a().isInstance(x) : false;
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
    public final Object i(Object x) {

        Object result = null;

        if (x instanceof Object && x instanceof Object)
        {
            final Class ref = predicate.getReflectType().a();

            if(ref.isInstance(x))
            {


                // For example, with a predicate that reflects String, "abc" gives a
                // SetterFunction, while 42 raises A.
                result = new SetterFunction(this, x);
            }
            else
            {
                throw new A(x);
            }
        }
        else
        {
            // Reached only when the value is null.
            throw new A(x);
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

    public final Assignable getPredicate() {
        return predicate;
    }


}
