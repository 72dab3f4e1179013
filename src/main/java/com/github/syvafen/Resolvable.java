/*
 * Declares a Triangular that also exposes an Evaluator accessor.
 */
package com.github.syvafen;

import a.g_2;

public interface Resolvable extends g_2, Triangular {
    Evaluator getAccessor();
}
