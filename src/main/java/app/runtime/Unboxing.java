package app.runtime;

/**
 * Unboxes the values that the views pass around as objects.
 */
public final class Unboxing {

	private Unboxing() {
	}

	public static int toInt(Object value) {
		return value instanceof Character ? (Character) value : ((Number) value).intValue();
	}

	public static boolean toBoolean(Object value) {
		return (Boolean) value;
	}
}
