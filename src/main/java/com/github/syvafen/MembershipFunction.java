/*
 * Partial function whose domain is exactly that of the source Triangular's input spec; an accepted
 * input yields a StoreFunction for it, and other inputs throw a.A. Composition and lifting go to
 * the a.a.a.c helpers, and getSource exposes the wrapped Triangular.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class MembershipFunction implements a.u, Serializable {
    private final Triangular source;

     public MembershipFunction(Triangular source) {
     if (source == null) {
          throw new NullPointerException();
           }
           this.source = source;
       }

    @Override
    public final a.u a_(a.u other) {
     return a.a.a.c.a(this, other);
       }

    @Override
    public final a.u l(a.I other) {
     return a.a.a.c.a(this, other);
       }

    @Override
    public final Object i(Object input) {
     // The same input-spec test as f runs here first, so i and f agree on every input; e.g. if the
     // spec rejects x, f(x) is false and i(x) throws.
     boolean defined = this.source.getInputSpec().f(input);
        if (defined) {
         return new StoreFunction(this, input);
       }
       throw new a.A(input);
        }

    @Override
    public final int h(int input) {
     return a.a.a.c.c(this, input);
       }

    @Override
    public final boolean f(Object key) {
     return this.source.getInputSpec().f(key);
       }

    @Override
    public final void a(long time) {
 a.a.a.c.a(this, time);
    }

    @Override
    public final void f(int delay) {
 a.a.a.c.a(this, delay);
    }

    @Override
    public final boolean g(int delay) {
     return a.a.a.c.b(this, delay);
       }

    @Override
    public final a.I m(a.I before) {
     return a.a.a.c.a((a.I) this, before);
       }

    @Override
    public final String toString() {
     return "<function1>";
       }

    @Override
    public final a.I w() {
     return a.a.a.c.a(this);
       }

    public final Triangular getSource() {
     return this.source;
       }

}
