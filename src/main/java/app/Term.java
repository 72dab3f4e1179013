package app;

import app.tree.Operations;

/**
 * A function of the app.model views. applyBoxed is the only abstract member, so a lambda is one;
 * the int, boolean, void and long forms apply it to a boxed argument.
 */
public interface Term {

	Object applyBoxed(Object value);

	default int countFrom(int value) {
		return Operations.countFrom(this, value);
	}

	default void checkIndex(int value) {
		Operations.checkIndex(this, value);
	}

	default boolean testIndex(int value) {
		return Operations.testIndex(this, value);
	}

	default void sizeHint(long value) {
		Operations.sizeHint(this, value);
	}

	default Term orElse(Term other) {
		return Operations.orElse(this, other);
	}
}
