/*
 * Rests everything on length() and apply(int). size is length, and the search and prefix methods
 * pass this with their arguments to Views.
 */
package app.collection;

import app.UnaryFunction;
import app.tree.Views;

/**
 * Sequence operations on top of length() and apply(int).
 */
public interface SeqOps extends IterableCollection {

	int length();

	Object apply(int index);

	/**
	 * Overrides the TraversableOnceOps.size default, which goes through Views, with the length the
	 * implementation supplies.
	 */
	default int size() {
		return length();
	}

	default boolean isDefinedAt(int index) {
		return Views.isDefinedAt(this, index);
	}

	default boolean contains(Object value) {
		return Views.contains(this, value);
	}

	default int indexOf(Object value) {
		return Views.indexOf(this, value);
	}

	default int indexOfFrom(Object value, int from) {
		return Views.indexOfFrom(this, value, from);
	}

	default int indexWhere(UnaryFunction predicate, int from) {
		return Views.indexWhere(this, predicate, from);
	}

	default int segmentLength(UnaryFunction predicate, int from) {
		return Views.segmentLength(this, predicate, from);
	}

	default int prefixLength(UnaryFunction predicate) {
		return Views.prefixLength(this, predicate);
	}

	default Cursor reverseIterator() {
		return Views.reverseIterator(this);
	}

	/**
	 * Returns true for any argument, null and non-sequences included. A subtype that must refuse
	 * comparison with other kinds has to override it.
	 */
	default boolean canEqual(Object other) {
		return true;
	}
}
