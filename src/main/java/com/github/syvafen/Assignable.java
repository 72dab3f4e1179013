/*
 * Declares a typed target that reports its reflected type and assigns an a.n value onto a target
 * object.
 */
package com.github.syvafen;

import a.g_2;

public interface Assignable extends g_2, Triangular, Listener {
    a.f.c getReflectType();

    void assign(Object target, a.n value);
}
