/*
 * Declares a mapping from values to string keys and a lookup from a key to an a.n result.
 */
package com.github.syvafen;

import a.g_2;

public interface ValueLookup extends g_2 {
    String toKey(Object value);

    a.n findValue(String key);
}
