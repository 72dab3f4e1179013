/*
 * Redirects forall, exists, find and isEmpty, inherited from IterableCollection as iterator-based
 * defaults, to Views methods. It does the same for foldRight and copyToArrayRange from
 * TraversableOnceOps. Each of those Views methods receives this sequence itself rather than a
 * fresh iterator().
 */
package app.collection;

import app.BinaryFunction;
import app.Maybe;
import app.UnaryFunction;
import app.tree.Views;

/**
 * Sequence operations that go by index instead of by cursor.
 */
public interface IndexedOps extends SeqOps {

	default boolean forall(UnaryFunction predicate) {
		return Views.forall(this, predicate);
	}

	default boolean exists(UnaryFunction predicate) {
		return Views.exists(this, predicate);
	}

	default Maybe find(UnaryFunction predicate) {
		return Views.find(this, predicate);
	}

	default boolean isEmpty() {
		return Views.isEmpty(this);
	}

	default Object foldRight(Object seed, BinaryFunction operator) {
		return Views.indexedFoldRight(this, seed, operator);
	}

	default void copyToArrayRange(Object array, int start, int count) {
		Views.indexedCopyToArrayRange(this, array, start, count);
	}

	default int lengthCompare(int length) {
		return Views.lengthCompare(this, length);
	}

	/**
	 * Head and last each come in two forms, the ...Indexed and ...Optimized forms. Each form calls
	 * its own Views method with only this sequence.
	 */
	default Object headIndexed() {
		return Views.headIndexed(this);
	}

	default Object headOptimized() {
		return Views.headOptimized(this);
	}

	default Object lastIndexed() {
		return Views.lastIndexed(this);
	}

	default Object lastOptimized() {
		return Views.lastOptimized(this);
	}

	/**
	 * Accepts any IterableCollection as the other side. sameElementsAs in IterableCollection
	 * reaches a different Views method.
	 */
	default boolean sameElements(IterableCollection other) {
		return Views.sameElements(this, other);
	}
}
