package app;

import app.tree.Operations;

/**
 * A function of the app.model views. applyBoxed is the only abstract member, so a lambda is one;
 * the int, boolean, void and long forms apply it to a boxed argument.
 */
public interface Term {

	Object applyBoxed(Object value);

	default int applyInt(int value) {
		return Operations.applyInt(this, value);
	}

	default void applyVoid(int value) {
		Operations.applyVoid(this, value);
	}

	default boolean applyBoolean(int value) {
		return Operations.applyBoolean(this, value);
	}

	default void applyVoidLong(long value) {
		Operations.applyVoidLong(this, value);
	}

	default Term orElse(Term other) {
		return Operations.orElse(this, other);
	}
}
