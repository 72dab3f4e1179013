/*
 * Adds searches, last, range copy, comparison and a view to TraversableOps, each passing this to
 * Operations. typeLabel is the only abstract member added here; ArraySequence answers "Sequence".
 */
package app.model;

import app.Term;
import app.tree.Operations;

/**
 * A model collection: searching, copying and comparing its elements.
 */
public interface CollectionLike extends TraversableOps {

	String typeLabel();

	default boolean exists(Term term) {
		return Operations.exists(this, term);
	}

	default boolean forAll(Term term) {
		return Operations.forAll(this, term);
	}

	default app.Maybe find(Term term) {
		return Operations.find(this, term);
	}

	default boolean isEmpty() {
		return Operations.isEmpty(this);
	}

	default Object last() {
		return Operations.last(this);
	}

	default void copyRange(Object target, int start, int count) {
		Operations.copyRange(this, target, start, count);
	}

	default boolean sameElements(CollectionLike other) {
		return Operations.sameElements(this, other);
	}

	default app.model.derived.View view() {
		return Operations.view(this);
	}

	default CollectionLike asCollection() {
		return this;
	}

	/**
	 * Goes through asCollection(), so overriding asCollection also changes what collection()
	 * returns.
	 */
	default CollectionLike collection() {
		return asCollection();
	}

	default Object asObject() {
		return this;
	}
}
