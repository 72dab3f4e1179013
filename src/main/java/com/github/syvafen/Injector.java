/*
 * Writes a fixed a.n through a Triangular given as argument: its input spec is applied to the
 * target's value, that function receives the stored a.n, and a.g.n.a is returned.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class Injector extends a.g.l implements Serializable {
    private final InjectFunction target;

    private final a.n value;

     public Injector(InjectFunction target, a.n value) {
     if (target == null) {
         throw new NullPointerException();
           }
       this.target = target;
       this.value = value;
       }

    @Override
    public final Object i(Object key) {
     a.I obj = ((a.I) ((Triangular) key)
.getInputSpec()
.i(this.target.value));
       obj.i(this.value);
       return a.g.n.a;
       }

}
