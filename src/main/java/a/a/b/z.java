package a.a.b;

import a.a.ArraySeq;

/**
 * The empty list; z.a is the only instance.
 */
public final class z extends ArraySeq {
	public static final z a = new z();

	private z() {
	}
}
