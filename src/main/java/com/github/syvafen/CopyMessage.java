/*
 * Each call of a() builds the text "Copying ", then the binding's handler, then the wrapped
 * evaluator's describe of the binding's own value with the given value as model.
 */
package com.github.syvafen;

import a.g.k;
import app.tree.TextBuilder;

import java.io.Serializable;

/**
 * Builds the "Copying ..." message for a binding and a value.
 */

public final class CopyMessage extends k implements Serializable {

    private final Binding source;

    private final Object value;


    public CopyMessage(Binding source, Object value) {
        super();
        // A null binding is rejected at construction because a() reads its handler, its value and
        // its wrapped evaluator.
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object a() {
        // Unlike AboutMessage, this uses describe rather than describeAlt, and the handler is
        // appended with no separator before the description.
        return new TextBuilder().append("Copying ")
                .append(source.handler).append(source.getWrapped().describe(source.value, value, source.getWrapped())).toString();
    }
}
