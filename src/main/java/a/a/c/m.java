package a.a.c;

/**
 * A result builder: a(xs) builds the result collection of an operation from its elements.
 */
public interface m {

	Object a(Object[] elems);
}
