package a.a;

/**
 * A filtered iteration: the elements of B_() that pass H().
 */
public interface aT extends n {

	n B_();

	a.I H();

	void f(a.I f);

	@Override
	bl D();

	@Override
	String E();
}
