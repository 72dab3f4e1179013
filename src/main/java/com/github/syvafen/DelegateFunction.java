/*
 * Turns each key into a Mapper by asking the stored Evaluator to bind it; nothing is kept between
 * calls.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class DelegateFunction extends a.g.l implements Serializable {
    private final Evaluator delegate;

     public DelegateFunction(Evaluator delegate) {
     super();
     this.delegate = delegate;
       }

    @Override
    public final Object i(Object key) {
     return delegate.bindValue(key);
       }

}
