package a.a;

/**
 * An iterable collection: D() gives its iterator.
 */
public interface Z extends r {

	Z G_2();

	boolean a(Z that);

	bl D();

	/** canEqual: whether that may equal this. */
	boolean d(Object that);
}
