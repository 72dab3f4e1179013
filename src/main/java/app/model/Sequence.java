/*
 * Gives a model sequence its derived sequences. takeWhile, dropWhile, filter and the joins pass
 * this to Operations. drop is a slice, and factory is Companions.UNBOXED_MASK, which builds an
 * ArraySequence. The ...Like, ...Object and ...Built methods only call the typed ones and return
 * the same objects under wider types. Overriding a typed method therefore changes its adapters
 * too.
 */
package app.model;

import app.Term;
import app.model.common.BuildContext;
import app.tree.Operations;

/**
 * A model sequence: what a caller views (ArraySequence is the strict one), and the operations that
 * give new sequences. takeWhile gives a LazyNode, drop a FixedDepthNode.
 */
public interface Sequence extends SequenceLike {

	default Sequence toSequence() {
		return Operations.toSequence(this);
	}

	/**
	 * Goes through toSequence, so both return the same result.
	 */
	default Sequence asSequence() {
		return toSequence();
	}

	default app.model.common.Factory factory() {
		return Companions.UNBOXED_MASK;
	}

	/**
	 * Uses the largest int as the until bound, so no count a caller passes ends the slice early.
	 * drop(2) asks for the slice from 2 to Integer.MAX_VALUE.
	 */
	default Sequence drop(int count) {
		return Operations.slice(this, count, Integer.MAX_VALUE);
	}

	default Sequence takeWhile(Term term) {
		return Operations.takeWhile(this, term);
	}

	default Sequence dropWhile(Term term) {
		return Operations.dropWhile(this, term);
	}

	default Sequence filter(Term term) {
		return Operations.filter(this, term);
	}

	default Sequence prepend(Term term) {
		return Operations.prepend(this, term);
	}

	default Sequence insert(Object element) {
		return Operations.insert(this, element);
	}

	default Sequence append(Term term) {
		return Operations.append(this, term);
	}

	default Sequence concat(CollectionLike other) {
		return Operations.concat(this, other);
	}

	default Sequence appendAll(IterableLike other) {
		return Operations.appendAll(this, other);
	}

	default SequenceLike dropView(int count) {
		return drop(count);
	}

	default SequenceLike takeWhileLike(Term term) {
		return takeWhile(term);
	}

	default SequenceLike dropWhileLike(Term term) {
		return dropWhile(term);
	}

	default SequenceLike filterLike(Term term) {
		return filter(term);
	}

	default Object takeWhileObject(Term term) {
		return takeWhileLike(term);
	}

	default Object dropWhileObject(Term term) {
		return dropWhileLike(term);
	}

	default Object filterObject(Term term) {
		return filterLike(term);
	}

	/**
	 * Calls skip, inherited from SequenceLike, not drop as dropView does; the two reach different
	 * Operations methods.
	 */
	default Object skipObject(int count) {
		return skip(count);
	}

	/**
	 * The BuildContext is ignored here and in the other three ...Built adapters below.
	 */
	default Object prependBuilt(Term term, BuildContext context) {
		return prepend(term);
	}

	default Object appendBuilt(Term term, BuildContext context) {
		return append(term);
	}

	default Object insertBuilt(Object element, BuildContext context) {
		return insert(element);
	}

	default Object concatBuilt(CollectionLike other, BuildContext context) {
		return concat(other);
	}
}
