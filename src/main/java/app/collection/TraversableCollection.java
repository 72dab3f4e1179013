package app.collection;

import app.Maybe;
import app.UnaryFunction;
import app.tree.Views;

/**
 * A collection with a first and last element and a name for its string form.
 */
public interface TraversableCollection extends TraversableOnce {

	default Object head() {
		return Views.head(this);
	}

	default Object last() {
		return Views.last(this);
	}

	default Maybe headOption() {
		return Views.headOption(this);
	}

	default Object partition(UnaryFunction predicate) {
		return Views.partition(this, predicate);
	}

	default TraversableCollection asTraversable() {
		return this;
	}

	default Object repr() {
		return this;
	}

	default String stringPrefix() {
		return getClass().getSimpleName();
	}
}
