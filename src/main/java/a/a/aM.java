package a.a;

/**
 * A filter view: the elements of A_() that pass H(); S_() gives their indices in A_().
 */
public interface aM extends P, aT {

	P A_();

	n C_();

	int[] S_();

	@Override
	void f(a.I f);

	@Override
	bl D();

	@Override
	String E();
}
