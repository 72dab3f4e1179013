package a;

/**
 * A product of a fixed number of elements: H() the arity, e(k) element k, w_() an iterator over
 * them, d(x) whether x may equal this, C() the product's name.
 */
public interface E {
	int H();

	Object e(int k);

	a.a.bl w_();

	boolean d(Object that);

	String C();
}
