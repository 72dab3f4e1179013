package a.a;

/**
 * The companion of traversable collections: ao.a builds a sequence of given elements.
 */
public final class ao {
	private ao() {
	}

	public static final a.a.c.a_2 a = ArraySeq::new;
}
