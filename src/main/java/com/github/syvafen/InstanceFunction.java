/*
 * Partial function defined on non-null values that pass the isInstance test of typeWitness's
 * context, handing each accepted input to typeWitness.resolve. f answers the same question without
 * throwing, and the other members delegate to the a.a.a.c helpers.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class InstanceFunction implements a.u, Serializable {
    private final AbstractTriangle typeWitness;

     public InstanceFunction(AbstractTriangle typeWitness) {
     if (typeWitness == null) {
          throw new NullPointerException();
           }
           this.typeWitness = typeWitness;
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
     // instanceof Object is false only for null, so this rejects null input with a.A before the
     // type test runs.
     if ((!(input instanceof Object)) || (!(input instanceof Object))) {
         throw new a.A(input);
           }
       // A value of the wrong runtime class also throws a.A, so resolve is never reached for input
       // that f would reject.
       if (!this.typeWitness.getContext().a().isInstance(input)) {
         throw new a.A(input);
        }
        return this.typeWitness.resolve(input);
      }

    @Override
    public final int h(int input) {
     return a.a.a.c.c(this, input);
       }

    @Override
    public final boolean f(Object key) {
     return ((key instanceof Object) && (key instanceof Object)) && this.typeWitness.getContext().a().isInstance(key);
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

}
