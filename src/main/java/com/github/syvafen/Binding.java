/*
 * Adapts a Triangular into a Mapper tied to one handler: map reads an item through the wrapped
 * output spec, and accept writes a result through the input spec, each notifying the Triangular
 * first.
 */
package com.github.syvafen;

public final class Binding implements Mapper {
    public final Object value;

    public final a.n handler;

    private final Triangular wrapped;

     public Binding(Triangular wrapped, Object value, a.n handler) {
     super();
     if (wrapped == null) {
         throw new NullPointerException();
           }
     this.wrapped = wrapped;
       this.value = value;
       this.handler = handler;
       }

    @Override
    public final Object map(Object item) {
     // The AboutMessage notice goes out before the read, so listeners see it even if the output
     // spec then throws.
     wrapped.onComplete(new AboutMessage(this, item));
       return ((a.I) this.wrapped.getOutputSpec().i(item)).i(this.handler);
       }

    @Override
    public final void accept(Object result) {
     // Results outside the input spec's domain are dropped with no notice and no handler call.
     if (this.wrapped.getInputSpec().f(result)) {
         wrapped.onComplete(new CopyMessage(this, result));
           ((a.I) this.wrapped.getInputSpec().i(result)).i(this.handler);
           }
       }

    @Override
    public final String toString() {
     return this.handler.toString();
       }

    public final Triangular getWrapped() {
     return this.wrapped;
       }

}
