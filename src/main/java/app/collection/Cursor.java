/*
 * Turns a one-pass source into the cursor operations by passing this cursor to Views. The
 * element-wise queries and the ...Iter transforms each go to a cursor-specific Views method.
 * isTraversableAgain is false. seq, toTraversable and toIterable all return toStream(), so each
 * yields a LazyStream. A LazyStream keeps every element it pulls and can be walked more than once.
 */
package app.collection;

import app.Maybe;
import app.Thunk;
import app.UnaryFunction;
import app.collection.persistent.LazyStream;
import app.tree.Views;

/**
 * A one-pass iterator: hasNext and next, with the cursor operations forwarding to app.tree.Views.
 */
public interface Cursor extends TraversableOnceOps {

	/**
	 * Only hasNext and next are abstract; every other member is a default. An implementation, such
	 * as the anonymous one LazyStream.iterator returns, supplies just these two.
	 */
	boolean hasNext();

	Object next();

	default void foreach(UnaryFunction function) {
		Views.cursorForeach(this, function);
	}

	default boolean forall(UnaryFunction predicate) {
		return Views.cursorForall(this, predicate);
	}

	default boolean exists(UnaryFunction predicate) {
		return Views.cursorExists(this, predicate);
	}

	default Maybe find(UnaryFunction predicate) {
		return Views.cursorFind(this, predicate);
	}

	default boolean isEmpty() {
		return Views.cursorIsEmpty(this);
	}

	/**
	 * Answers false for a cursor, while IterableCollection answers true for the same query.
	 */
	default boolean isTraversableAgain() {
		return false;
	}

	default TraversableOnce seq() {
		return toStream();
	}

	default TraversableCollection toTraversable() {
		return toStream();
	}

	default IterableCollection toIterable() {
		return toStream();
	}

	/**
	 * seq, toTraversable and toIterable are all routed through this method. Overriding it changes
	 * what all three return.
	 */
	default LazyStream toStream() {
		return Views.cursorToStream(this);
	}

	default Seq toSeq() {
		return Views.cursorToSeq(this);
	}

	default Cursor sliceIter(int from, int until) {
		return Views.cursorSlice(this, from, until);
	}

	default Cursor flatMapIter(UnaryFunction function) {
		return Views.cursorFlatMap(this, function);
	}

	default Cursor zipIter(Cursor other) {
		return Views.cursorZip(this, other);
	}

	default Cursor concatIter(Thunk rest) {
		return Views.cursorConcat(this, rest);
	}

	default Cursor filterIter(UnaryFunction predicate) {
		return Views.cursorFilter(this, predicate);
	}

	default Cursor filterNotIter(UnaryFunction predicate) {
		return Views.cursorFilterNot(this, predicate);
	}

	default Cursor mapIter(UnaryFunction function) {
		return Views.cursorMap(this, function);
	}

	default Cursor takeIter(int count) {
		return Views.cursorTake(this, count);
	}

	default Cursor dropIter(int count) {
		return Views.cursorDrop(this, count);
	}

	default Cursor takeWhileIter(UnaryFunction predicate) {
		return Views.cursorTakeWhile(this, predicate);
	}
}
