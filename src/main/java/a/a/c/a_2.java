package a.a.c;

/**
 * A collection companion: a(xs) builds a sequence of the given elements.
 */
public interface a_2 {

	a.a.P a(Object... elems);
}
