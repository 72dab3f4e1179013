/*
 * Partial function over the union of a Sum's two output domains: an input counts as defined when
 * either operand's output spec accepts it, and applying the function yields a ContextBinding for
 * that input. Composition, lifting and the other inherited operations are delegated to the shared
 * a.a.a.c helpers.
 */
package com.github.syvafen;

import java.io.Serializable;

public final class DomainFunction implements a.u, Serializable {
    private final Sum source;

    public DomainFunction(Sum source) {
     if (source == null) {
         throw new NullPointerException();
           }
       this.source = source;
       }

    public final Sum getSource() {
     return this.source;
       }

    @Override
    public final a.u a_(a.u other) {
     return a.a.a.c.a(this, other);
       }

    @Override
    public final Object i(Object input) {
     // Left is tested first and the or short-circuits, so right's spec is not consulted once left
     // accepts; e.g. if only left accepts x, the result is still a ContextBinding for x.
     boolean defined = ((this.source.getLeft().getOutputSpec().f(input)) || (this.source.right.getOutputSpec().f(input)));
        if (defined) {
         return new ContextBinding(this, input);
       }
       throw new a.A(input);
        }

    @Override
    public final int h(int input) {
     return a.a.a.c.c(this, input);
       }

    @Override
    public final a.u l(a.I other) {
     return a.a.a.c.a(this, other);
       }

    @Override
    public final boolean f(Object input) {
     return ((this.source.getLeft().getOutputSpec().f(input)) || (this.source.right.getOutputSpec().f(input)));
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
