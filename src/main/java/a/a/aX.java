package a.a;

/**
 * A sequence as a result type: t_3() is this sequence, c(x) takes x as one.
 */
public interface aX extends ba {

	aX t_3();

	aX c(Object x);
}
