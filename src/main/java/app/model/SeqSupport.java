/*
 * Reaches elements only through length() and apply(int). size is length. iterator and
 * sequenceIterator both come from Operations.sequenceIterator over this, and the searches pass
 * this to Operations.
 */
package app.model;

import app.Term;
import app.tree.Operations;

/**
 * An indexed model collection: length and element access, and the searches built on them.
 */
public interface SeqSupport extends CollectionLike {

	int length();

	Object apply(int index);

	@Override
	default int size() {
		return length();
	}

	/**
	 * Both iterator and sequenceIterator call Operations.sequenceIterator(this) directly, so
	 * overriding one leaves the other unchanged.
	 */
	@Override
	default ElementIterator iterator() {
		return Operations.sequenceIterator(this);
	}

	default ElementIterator sequenceIterator() {
		return Operations.sequenceIterator(this);
	}

	default boolean isDefinedAt(int index) {
		return Operations.isDefinedAt(this, index);
	}

	default int lengthCompare(int len) {
		return Operations.lengthCompare(this, len);
	}

	default boolean contains(Object element) {
		return Operations.contains(this, element);
	}

	/**
	 * positionOf and findIndex take an element to match. indexOf and lastIndexOf below take a Term
	 * instead, despite the name.
	 */
	default int positionOf(Object element) {
		return Operations.positionOf(this, element);
	}

	default int findIndex(Object element, int from) {
		return Operations.findIndex(this, element, from);
	}

	default int indexOf(Term term, int from) {
		return Operations.indexOf(this, term, from);
	}

	default int lastIndexOf(Term term, int end) {
		return Operations.lastIndexOf(this, term, end);
	}

	default int count(Term term) {
		return Operations.count(this, term);
	}

	default Sequence reverse() {
		return Operations.reverse(this);
	}

	/**
	 * Returns true for any value, null included.
	 */
	default boolean accepts(Object value) {
		return true;
	}
}
