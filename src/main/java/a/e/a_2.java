package a.e;

/**
 * Arithmetic on values of one number type: a() is zero, a(x, y) the sum of x and y.
 */
public interface a_2 {

	Object a();

	Object a(Object x, Object y);
}
