package a.a;

/**
 * The companion of the sequences of this package: aU.a builds an ArraySeq of given elements.
 */
public final class aU {

	private aU() {
	}

	public static final a.a.c.a_2 a = ArraySeq::new;
}
