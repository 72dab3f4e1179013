/*
 * Converts in both directions around a base Triangular: encode runs the first Transform, decode
 * runs the second, and each returns that Transform's a.n result unchanged.
 */
package com.github.syvafen;

public final class Bimap extends AbstractTriangleConverter {
    private final Transform first;

    private final Transform second;

    public Bimap(Transform first, Transform second, Triangular base) {
     super(base);
     this.first = first;
       this.second = second;
       }

    @Override
    public final a.n encode(Object value) {
     return this.first.transform(value);
       }

    @Override
    public final a.n decode(Object other) {
     return this.second.transform(other);
       }

}
