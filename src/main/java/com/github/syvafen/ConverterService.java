/*
 * Combines r, g_2 and Evaluator and redeclares five inherited methods with unchanged signatures,
 * adding no members of its own.
 */
package com.github.syvafen;

import a.g_2;
import a.u;
import a.a.r;
import a.a.b.M;

/**
 * Restates inherited signatures.
 */
public interface ConverterService extends r, g_2, Evaluator {

    @Override
    M bind(u f);

    @Override
    Mapper buildModel(M model);

    @Override
    Object evaluate(Object object, M model);

    @Override
    Object combine(Object value, Object other);

    @Override
    Mapper bindValue(Object value);
}
