package a;

/**
 * Optional values as sequences.
 */
public final class w {
	private w() {
	}

	/** The optional value as a sequence of none or one element. */
	public static a.a.b.M a(n option) {
		return option.a() ? new a.a.ArraySeq() : new a.a.ArraySeq(option.c());
	}
}
