package a;

/**
 * A function of no arguments: a() computes its value (a lazy message or a fallback), c() runs it
 * for its effect.
 */
public interface G {
	Object a();

	default void c() {
		a();
	}
}
