package a.a.b;

import a.a.ArraySeq;

/**
 * The list companion: b(seq) a list of a sequence's elements; a_3.c() the builder of list results.
 */
public final class at {
	public static final at a_3 = new at();

	private at() {
	}

	public static M b(a.a.ba seq) {
		Object[] xs = new Object[seq.length()];
		for (int k = 0; k < xs.length; k++) {
			xs[k] = seq.j(k);
		}
		return new ArraySeq(xs);
	}

	public a.a.c.m c() {
		return ArraySeq::new;
	}
}
