package app;

import app.tree.Views;

/**
 * A function of one argument. applyBoxed is the only abstract member, so a lambda is one; the
 * int, boolean, void and long forms and composition forward to app.tree.Views.
 */
public interface UnaryFunction {

	Object applyBoxed(Object value);

	default int applyInt(int value) {
		return Views.applyInt(this, value);
	}

	default boolean applyBoolean(int value) {
		return Views.applyBoolean(this, value);
	}

	default void applyVoid(int value) {
		Views.applyVoid(this, value);
	}

	default void applyVoidLong(long value) {
		Views.applyVoidLong(this, value);
	}

	default UnaryFunction compose(UnaryFunction before) {
		return Views.compose(this, before);
	}
}
