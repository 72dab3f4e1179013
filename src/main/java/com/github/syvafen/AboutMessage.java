/*
 * Each call of a() builds the text "About to " followed by the wrapped evaluator's describeAlt
 * output. It passes the stored value first and the label "value " plus the binding's handler
 * second.
 */
package com.github.syvafen;

import a.g.k;
import app.tree.TextBuilder;

import java.io.Serializable;

/**
 * Builds the "About to ..." message for a binding and a value.
 */

public final class AboutMessage extends k implements Serializable {

    private final Binding source;

    private final Object value;


    public AboutMessage(Binding source, Object value) {
        super();
        // A null binding is rejected here because a() reads its wrapped evaluator and handler; the
        // value is not checked and may be null.
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object a() {
        return new TextBuilder().append("About to ")
                .append(source.getWrapped().describeAlt(value, new TextBuilder().append("value ").append(source.handler).toString(), source.getWrapped())).toString();
    }
}
