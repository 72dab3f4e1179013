package a.a.c;

/**
 * Conversion to sequential forms: x() is the elements as a strict sequence, y() a copy built
 * from x().
 */
public interface e {

	a.a.a.aF x();

	a.a.a.aF y();
}
