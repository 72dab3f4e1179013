package app;

import app.tree.Operations;

/**
 * A partial Term: defined only where isDefinedAtBoxed says so.
 */
public interface Composable extends Term {

	boolean isDefinedAtBoxed(Object value);

	default Composable andThen(Composable next) {
		return Operations.andThen(this, next);
	}

	default Composable compose(Term first) {
		return Operations.compose(this, first);
	}

	default Term unwrap() {
		return Operations.unwrap(this);
	}
}
