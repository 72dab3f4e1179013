/*
 * One fold step: combines the running accumulator, as left operand, with the stored value, as
 * right, using the Evaluator passed as second argument.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class FoldStep extends a.g.i implements Serializable {
    @Override
    public final Object a(Object accumulator, Object evaluator) {
     return ((Evaluator) evaluator).combine(accumulator, this.value);
       }

    private final Object value;

     public FoldStep(Object value) {
     super();
     this.value = value;
       }

}
