package app.math;

/**
 * The arithmetic that sum uses: a zero and an addition.
 */
public interface Numeric {

	Object zero();

	Object plus(Object left, Object right);
}
