/*
 * Converts a String to the primitive type whose Class is taken from outputTypes. It checks int,
 * long, short, byte, double and float in that order, then boolean, and hands each conversion to
 * the a.N wrapper of the string. A null class or any other class throws IllegalArgumentException,
 * with the outputTypes text and the string in the message.
 */
package com.github.syvafen;

import app.tree.TextBuilder;

public final class StringPrimitiveConverter extends SafeComputation {
    @Override
    public final Object compute(Object value, a.f.w outputTypes) {
        // The value must be a String or a ClassCastException is thrown.
        String string = (String) value;
        Class primitive = outputTypes.a();
        boolean unknownType = (primitive) == null;
        // The class is tested for null first, so every comparison below runs on a non-null class.
        if (unknownType) {
            throw new IllegalArgumentException(new TextBuilder().append("Unknown primitive type: ").append(a.N.a(outputTypes).a()).append(" with value ").append(string).toString());
        } else {
            // Since primitive is not null here, the null branches of these checks never run and
            // each flag comes from Class.equals.
            boolean isInt = primitive == null ? int.class == null : primitive.equals(int.class);
            boolean isLong = primitive == null ? long.class == null : primitive.equals(long.class);
            boolean isShort = primitive == null ? short.class == null : primitive.equals(short.class);
            boolean isByte = primitive == null ? byte.class == null : primitive.equals(byte.class);
            boolean isDouble = primitive == null ? double.class == null : primitive.equals(double.class);
            boolean isFloat = primitive == null ? float.class == null : primitive.equals(float.class);

            if (isInt) {
                // For example, when the class is long.class, isInt is false and isLong is true, so
                // H() on the wrapped string gives the result.
                return a.N.a(string).C();
            } else if (isLong) {
                return a.N.a(string).H();
            }  else if (isShort) {
                return a.N.a(string).B();
            } else if (isByte) {
                return a.N.a(string).s();
            } else if (isDouble) {
                return a.N.a(string).J();
            } else if (isFloat) {
                return a.N.a(string).I();
            } else {
                // Boolean is tested only after all six numeric types fail, so it costs nothing
                // when the type is numeric.
                boolean isBoolean = primitive == null ? boolean.class == null : primitive.equals(boolean.class);
                if (isBoolean) {
                    return a.N.a(string).Y_();
                } else {
                    // Reached for any other class, such as char.class or a non-primitive class,
                    // and uses the same message as the null case.
                    throw new IllegalArgumentException(new TextBuilder().append("Unknown primitive type: ").append(a.N.a(outputTypes).a()).append(" with value ").append(string).toString());
                }
            }
        }
    }
}
