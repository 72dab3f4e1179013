package a.f;

/**
 * Builds type descriptors.
 */
public final class y {
	private y() {
	}

	/** The descriptor of a class; the owner and type arguments do not change its class. */
	public static c a(Class<?> type, b_2 owner, a.a.b.M arguments) {
		return (w) () -> type;
	}
}
