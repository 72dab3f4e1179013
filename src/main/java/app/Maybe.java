/*
 * Holds an optional value where being empty means being the shared EMPTY instance, not holding
 * null.
 */
package app;

/**
 * An optional value, shared by the app.model and app.tree views.
 */
public final class Maybe {

	private static final Maybe EMPTY = new Maybe(null);

	private final Object value;

	private Maybe(Object value) {
		this.value = value;
	}

	public static Maybe empty() {
		return EMPTY;
	}

	public static Maybe of(Object value) {
		return new Maybe(value);
	}

	public boolean isPresent() {
		// This is an identity test, so Maybe.of(null) is present and get returns null. Only EMPTY
		// is absent.
		return this != EMPTY;
	}

	public Object get() {
		if (this == EMPTY) {
			throw new java.util.NoSuchElementException("Maybe.empty");
		}
		return value;
	}

	@Override
	public String toString() {
		return isPresent() ? "Maybe(" + value + ")" : "Maybe.empty";
	}
}
