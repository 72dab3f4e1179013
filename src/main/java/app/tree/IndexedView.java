/*
 * Gives an indexed sequence view its operations as default methods over length() and apply(int).
 * Iteration and foreach walk the indices 0 to length()-1. Slicing, taking, dropping, filtering and
 * the while-forms pass the view to Views, which wraps it in a slice or filter node; the typed and
 * untyped variants only forward to these. A view that is not a filter acts as its own filter base:
 * indices() gives every index, predicate() accepts everything and base() is the view itself.
 */
package app.tree;

import app.UnaryFunction;
import app.collection.Cursor;
import app.collection.FilterIteration;
import app.collection.IndexedOps;
import app.collection.Seq;
import app.collection.View;
import app.collection.support.Parallelizable;
import java.util.stream.IntStream;

/**
 * An indexed sequence view: slices, filters and the rest forward to Views. A view that is not a
 * filter is its own filter base, with every index passing an always-true predicate.
 */
public interface IndexedView extends Seq, IndexedOps, View, MutableIndexedView, ReversibleSeq, Parallelizable,
		FilterIteration {

	default Cursor iterator() {
		return Views.iterator(this);
	}

	default void foreach(UnaryFunction function) {
		for (int i = 0, n = length(); i < n; i++)
			function.applyBoxed(apply(i));
	}

	default IndexedView slice(int from, int until) {
		return Views.slice(this, from, until);
	}

	default IndexedView take(int count) {
		return Views.take(this, count);
	}

	default IndexedView drop(int count) {
		return Views.drop(this, count);
	}

	default IndexedView init() {
		return Views.init(this);
	}

	default IndexedView initTyped() {
		return init();
	}

	default IndexedView takeWhile(UnaryFunction predicate) {
		return Views.takeWhile(this, predicate);
	}

	default IndexedView dropWhile(UnaryFunction predicate) {
		return Views.dropWhile(this, predicate);
	}

	default IndexedView filter(UnaryFunction predicate) {
		return Views.filter(this, predicate);
	}

	default IndexedView takeWhileTyped(UnaryFunction predicate) {
		return takeWhile(predicate);
	}

	default IndexedView dropWhileTyped(UnaryFunction predicate) {
		return dropWhile(predicate);
	}

	default IndexedView filterTyped(UnaryFunction predicate) {
		return filter(predicate);
	}

	/** The second bound is an until bound. */
	default IndexedView viewRange(int start, int until) {
		return Views.viewRange(this, start, until);
	}

	/**
	 * Goes through viewRange, which clamps negative bounds to 0 and then slices, and viewRange
	 * never calls subRange back; for example, subRange(-1, 2) gives the first two elements.
	 */
	default Object subRange(int start, int until) {
		return viewRange(start, until);
	}

	/**
	 * Integer.MAX_VALUE stands for "to the end": the slice clamps it to the source length, so
	 * start 2 on a five-element view leaves three elements.
	 */
	default View dropFrom(int start) {
		return slice(start, Integer.MAX_VALUE);
	}

	default Seq dropTyped(int start) {
		return drop(start);
	}

	default Seq dropSeq(int start) {
		return slice(start, Integer.MAX_VALUE);
	}

	default Seq dropWhileUntyped(UnaryFunction predicate) {
		return dropWhileTyped(predicate);
	}

	default Seq filterUntyped(UnaryFunction predicate) {
		return filterTyped(predicate);
	}

	default Seq takeWhileUntyped(UnaryFunction predicate) {
		return takeWhileTyped(predicate);
	}

	default int[] indices() {
		return IntStream.range(0, length()).toArray();
	}

	/**
	 * The boxed true is unboxed by Views through Unboxing.toBoolean, so a predicate here must
	 * return a Boolean.
	 */
	default UnaryFunction predicate() {
		return element -> true;
	}

	default Seq base() {
		return this;
	}

	default Seq baseOrigin() {
		return this;
	}

	default View baseView() {
		return this;
	}
}
