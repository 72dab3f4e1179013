package com.github.syvafen;

import a.I;
import a.n;
import a.u;
import a.a.b.M;
import a.g.l;

import java.io.Serializable;

/**
 * Applies the second function to a triangle and binds the first one to it.
 */

public final class BindArgumentFunction extends l implements Serializable {

    /**
     * Public because ArgumentBinder reads it when it binds.
     */
    public final u first;
    private final I second;


    public BindArgumentFunction(u first, I second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object o) {
        // The argument must be Triangular.
        final Triangular t = (Triangular) o;

        // second is applied to t first. t is then captured by an ArgumentBinder, which binds first
        // to it only when invoked.
        return (M) ((n) second.i(t))
                .a(new ToListFunction())
                .a(new ArgumentBinder(this, t));
    }
}
