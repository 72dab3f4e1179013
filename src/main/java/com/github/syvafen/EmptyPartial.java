/*
 * Partial function defined nowhere: f rejects every input and i always throws a.A with the text
 * emptyPartialFunction, so applying it never succeeds. The remaining members delegate to the
 * a.a.a.c helpers.
 */
package com.github.syvafen;

public final class EmptyPartial implements a.u {
    @Override
    public final Object i(Object input) {
     throw new a.A("emptyPartialFunction");
       }

    @Override
    public final boolean f(Object input) {
     // Returning false for all inputs keeps i from ever being reached by callers that check f
     // first.
     return false;
       }

    @Override
    public final void a(long input) {
 a.a.a.c.a(this, input);
    }

    @Override
    public final a.u a_(a.u other) {
     return a.a.a.c.a(this, other);
       }

    @Override
    public final void f(int input) {
 a.a.a.c.a(this, input);
    }

    @Override
    public final boolean g(int input) {
     return a.a.a.c.b(this, input);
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
