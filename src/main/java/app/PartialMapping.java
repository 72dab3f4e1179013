/*
 * Adds a domain test to UnaryFunction. lift, orElse and andThen each hand this, plus their
 * argument, to a Views method that builds the derived function.
 */
package app;

import app.tree.Views;

/**
 * A function defined only where isDefinedAtBoxed holds.
 */
public interface PartialMapping extends UnaryFunction {

	boolean isDefinedAtBoxed(Object value);

	default UnaryFunction lift() {
		return Views.lift(this);
	}

	default PartialMapping orElse(PartialMapping fallback) {
		return Views.orElse(this, fallback);
	}

	default PartialMapping andThen(UnaryFunction next) {
		return Views.andThen(this, next);
	}
}
