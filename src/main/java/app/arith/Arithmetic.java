package app.arith;

/**
 * The zero and the addition that reduceWith sums elements with.
 */
public interface Arithmetic {

	Object zero();

	Object plus(Object first, Object second);
}
