/*
 * A Resolver that also maps one value to an a.n, as Bimap's two directions do.
 */
package com.github.syvafen;

import a.g_2;

public abstract interface Transform extends g_2, Resolver {

    public abstract a.n transform(Object value);

}
