package com.github.syvafen;

import a.g_2;
import a.u;
import app.model.r;
import a.a.b.M;

/**
 * getResult is the only method added here. The others restate inherited signatures.
 */
public interface ConverterService extends r, g_2, Evaluator {

    @Override
    M bind(u f);

    r getResult();


    @Override
    Mapper buildModel(M model);

    @Override
    Object evaluate(Object object, M model);

    @Override
    Object combine(Object object1, Object object2);

    @Override
    Mapper bindValue(Object value);
}
