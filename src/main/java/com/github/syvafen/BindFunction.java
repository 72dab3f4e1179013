/*
 * Takes an Evaluator as its argument and binds the stored a.u to it, returning whatever
 * Evaluator.bind produces.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class BindFunction extends a.g.l implements Serializable {
    private final a.u function;

     public BindFunction(a.u function) {
     super();
     this.function = function;
       }

    @Override
    public final Object i(Object binders) {
     Evaluator combined = (Evaluator) binders;
       return combined.bind(this.function);
       }

}
