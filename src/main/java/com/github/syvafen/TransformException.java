/*
 * Deferred message builder: a() puts the transformer's describeAlt text for the input and output
 * into a fixed sentence, rebuilding it on every call.
 */
package com.github.syvafen;

import app.tree.TextBuilder;

import java.io.Serializable;

public final class TransformException extends a.g.k implements Serializable {
    private final Triangular transformer;

    private final Object input;

    private final Object output;

     public TransformException(Triangular transformer, Object input, Object output) {
     if (transformer == null) {
         throw new NullPointerException();
           }
       this.transformer = transformer;
         this.input = input;
        this.output = output;
    }

    @Override
    public final Object a() {
     // The transformer is passed as its own Evaluator; e.g. describeAlt text "read x" gives
     // "Unable to read x because of transformer."
     return new TextBuilder().append("Unable to ").append(this.transformer.describeAlt(this.input, this.output, this.transformer)).append(" because of transformer.").toString();
       }

}
