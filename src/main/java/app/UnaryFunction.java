package app;

/**
 * A function of one argument. applyBoxed is the only abstract member, so a lambda is one.
 */
public interface UnaryFunction {

	Object applyBoxed(Object value);
}
