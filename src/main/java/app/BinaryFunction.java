package app;

/**
 * A function of two arguments, as folds take it.
 */
public interface BinaryFunction {

	Object apply(Object first, Object second);
}
