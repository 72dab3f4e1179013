/*
 * Dispatches on an a.n for side effects: an a.y feeds its a_3 to the left case for the key, a.S.a
 * runs the right case, and anything else throws a.A.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class CaseMatch extends a.g.l implements Serializable {
    private final Object key;

    @Override
    public final Object i(Object input) {
     a.n n = (a.n) input;
       Object obj;
        if (n instanceof a.y) {
            ((a.I) this.cases.left.i(this.key)).i(((a.y) n).a_3);
           } else if (a.S.a.equals(n)) {
          this.cases.right.i(this.key);
        } else {
         throw new a.A(n);
        }

        // Whatever either case returns is discarded, so both branches yield a.g.n.a.
        obj = a.g.n.a;
        return obj;

        }

    private final PairFunction cases;

     public CaseMatch(PairFunction cases, Object key) {
     if (cases == null) {
         throw new NullPointerException();
           }
       this.cases = cases;
       this.key = key;
       }

}
