/*
 * Contract for turning an item into an a.n with help from an a.f.w.
 */
package com.github.syvafen;

public abstract interface Resolver {

    public abstract a.n transformWith(Object item, a.f.w resolver);

}
