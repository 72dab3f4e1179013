package app.collection;

import app.UnaryFunction;

/**
 * What a filter view is made of: its base, its predicate and the base indices that pass it.
 */
public interface FilterSupport {

	int[] indices();

	UnaryFunction predicate();

	Seq base();

	Seq baseOrigin();

	View baseView();
}
