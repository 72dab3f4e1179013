package a;

/**
 * Thrown when a partial function or a match meets a value it does not handle.
 */
public class A extends RuntimeException {
	public A(Object value) {
		super(String.valueOf(value));
	}
}
