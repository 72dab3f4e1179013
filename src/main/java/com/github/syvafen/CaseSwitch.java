/*
 * Picks a case from an a.n and returns its result: an a.y applies cases.first to the key and then
 * to its a_3, a.S.a applies cases.second to the key, anything else throws a.A.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class CaseSwitch extends a.g.l implements Serializable {
    private final Object key;

    @Override
    public final Object i(Object e) {
     a.n n = (a.n) e;
       Object obj;
        if (n instanceof a.y) {
           obj = ((a.I) this.cases.first.i(this.key)).i(((a.y) n).a_3);
           } else if (a.S.a.equals(n)) {
         obj = this.cases.second.i(this.key);
       } else {
         throw new a.A(n);
        }

        return obj;
        }

    private final ComposeFunction cases;

     public CaseSwitch(ComposeFunction cases, Object key) {
     if (cases == null) {
          throw new NullPointerException();
           }
           this.cases = cases;
       this.key = key;
       }

}
