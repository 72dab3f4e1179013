/*
 * Deferred step created by BindArgumentFunction: each call of a() binds the composition's first
 * function to the stored triangle through its bind method.
 */
package com.github.syvafen;

import a.g.k;

import java.io.Serializable;

/**
 * Binds the first function of a composition to a triangle.
 */

public final class ArgumentBinder extends k implements Serializable {

    private final BindArgumentFunction binder;

    private final Triangular argument;


    public ArgumentBinder(BindArgumentFunction binder, Triangular argument) {
        super();
        // Only the binder is checked, because a() reads binder.first; a null triangle fails only
        // when a() runs.
        if (binder == null) {
            throw new NullPointerException();
        }
        this.binder = binder;
        this.argument = argument;
    }

    @Override
    public final Object a() {

        return argument.bind(binder.first);
    }
}
