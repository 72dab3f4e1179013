package a;

/**
 * A two-argument function, as the step of a fold.
 */
public interface H {

	Object a(Object x, Object y);
}
