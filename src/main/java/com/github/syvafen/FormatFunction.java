/*
 * Formats its input with a java.text.Format and wraps the resulting string in an a.y.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.text.Format;

public final class FormatFunction extends a.g.l implements Serializable {
    private final Format format;

    /**
     * The Format is kept as given; a null one fails only when i is called.
     */
    public FormatFunction(Format format) {
        super();
        this.format = format;
    }

    @Override
    public final Object i(Object input) {
        // Format.format throws IllegalArgumentException when the input is of a type the format
        // cannot handle.
        return new a.y(this.format.format(input));
    }
}
