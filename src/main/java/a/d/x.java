package a.d;

/**
 * Unboxing of numbers given as objects.
 */
public final class x {

	private x() {
	}

	/** The int value of a boxed number; null gives 0. */
	public static int e(final Object value) {
		return value == null ? 0 : ((Number) value).intValue();
	}

	/** The long value of a boxed number; null gives 0. */
	public static long f(final Object value) {
		return value == null ? 0L : ((Number) value).longValue();
	}
}
