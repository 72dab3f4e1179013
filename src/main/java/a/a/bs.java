package a.a;

/**
 * A zip view: H() and o() are the two sequences, s() the second one's sequence form.
 */
public interface bs extends P {

	P H();

	Z o();

	n j_();

	aX s();
}
