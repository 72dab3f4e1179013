/*
 * Text-backed converter: encode renders a value to a string key with the ValueLookup, decode turns
 * a string back into a value through it, and the pattern is the base Triangular. The class also
 * supplies structural equality, a two-element indexed view of both fields and a printable form
 * built from them.
 */
package com.github.syvafen;

import a.g_2;
import app.tree.TextBuilder;

import java.io.Serializable;

public final class FormattedField extends AbstractTriangleConverter implements a.E, g_2, Serializable {
    private final ValueLookup formatter;
    private final Triangular pattern;

    @Override
    public final boolean equals(Object other) {
     if (this != other) {
         boolean same;
           if (other instanceof FormattedField) {
             FormattedField that = (FormattedField) other;
               boolean fieldsEqual = ((that.formatter == null) ? this.formatter == null : that.formatter.equals(this.formatter))
                   && ((that.pattern == null) ? this.pattern == null : that.pattern.equals(this.pattern));
               // d succeeds here because this is a FormattedField, so equality rests on the two
               // fields, where a null field matches only null.
               same = fieldsEqual ? that.d(this) : false;
           } else {
             same = false;
           }
           if (!same) {
             return false;
           }
       }
       return true;
       }

    @Override
    public final int H() {
     return 2;
       }

    @Override
    public final Object e(int key) {
     switch (key) {
           case 0: return this.formatter;
           case 1: return this.pattern;
         // Indexes other than 0 and 1 throw with the index as the message, matching the count of 2
         // from H.
         default: throw new IndexOutOfBoundsException(Integer.valueOf(key).toString());
           }
    }

    @Override
    public final int hashCode() {
     return a.g.s.b(this);
       }

    @Override
    public final a.a.bl w_() {
     return a.a.a.c.a((a.E) this);
       }

    @Override
    public final boolean d(Object key) {
     return key instanceof FormattedField;
       }

    @Override
    public final String toString() {
     return new TextBuilder().append("formatted(").append(this.formatter).append(", ").append(this.pattern).append(")").toString();
       }

     public FormattedField(ValueLookup formatter, Triangular pattern) {
     super(pattern);
     this.formatter = formatter;
       this.pattern = pattern;
       }

    @Override
    public final a.n encode(Object key) {
     return new a.y(this.formatter.toKey(key));
       }

    @Override
    public final a.n decode(Object name) {
     // Non-String input fails this cast with ClassCastException before the lookup runs.
     String text = (String) name;
       return this.formatter.findValue(text);
       }

    @Override
    public final String C() {
     return "FormattedField";
       }

}
