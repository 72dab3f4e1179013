/*
 * Function whose i() takes an n, asks the source of the TypeCheckedFunction's delegate for the
 * function belonging to the bound value, and applies that function to the argument. A value of the
 * wrong type at either cast fails with ClassCastException.
 */
package com.github.syvafen;

import a.I;
import a.n;
import a.g.l;

import java.io.Serializable;

/**
 * Applies the function looked up for the bound value to a given option.
 */

public final class ApplyBoundFunction extends l implements Serializable {

    private final TypeCheckedFunction function;
    private final Object bound;


    public ApplyBoundFunction(TypeCheckedFunction function, Object bound) {
        super();
        if (function == null) {
            throw new NullPointerException();
        }
        this.function = function;
        this.bound = bound;
    }

    @Override
    public final Object i(Object o) {
        final n argument = (n) o;

        // The source's result must itself be an I; the lookup is repeated on every call.
        final I result = (I) function.getDelegate().source.i(bound);

        return result.i(argument);
    }
}
