/*
 * Casts its argument to an a.a.b.M store and asks the stored Evaluator to build a Mapper from it;
 * other types fail the cast.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class RunFunction extends a.g.l implements Serializable {
    private final Evaluator evaluator;

     public RunFunction(Evaluator evaluator) {
     super();
     this.evaluator = evaluator;
       }

    @Override
    public final Object i(Object key) {
     a.a.b.M model = (a.a.b.M) key;
       return this.evaluator.buildModel(model);
       }

}
