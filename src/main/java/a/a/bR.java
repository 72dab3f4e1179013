package a.a;

/**
 * The builder of view results.
 */
public final class bR {
	private bR() {
	}

	public static a.a.c.m a() {
		return ArraySeq::new;
	}
}
