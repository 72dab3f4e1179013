/*
 * Needs only iterator() and size(); every default passes this to a same-named Operations method.
 * SeqSupport supplies both from length() and apply(int). isRepeatable is true unless an
 * implementation overrides it.
 */
package app.model;

import app.BinaryFunction;
import app.Term;
import app.tree.Operations;
import app.tree.TextBuilder;

/**
 * The root of the model sequences: whatever can be walked by an iterator.
 */
public interface TraversableOps {

	ElementIterator iterator();

	int size();

	default void accept(Term term) {
		Operations.accept(this, term);
	}

	default app.tree.ListForm toList() {
		return Operations.toList(this);
	}

	default String joined() {
		return Operations.joined(this);
	}

	default String join(String separator) {
		return Operations.join(this, separator);
	}

	default String joinWith(String start, String separator, String end) {
		return Operations.joinWith(this, start, separator, end);
	}

	default TextBuilder appendTo(TextBuilder builder, String start, String separator, String end) {
		return Operations.appendTo(this, builder, start, separator, end);
	}

	default app.model.derived.Projection project(app.UnaryFunction function) {
		return Operations.project(this, function);
	}

	default Object foldLeft(Object initial, BinaryFunction function) {
		return Operations.foldLeft(this, initial, function);
	}

	default Object foldRight(Object initial, BinaryFunction function) {
		return Operations.foldRight(this, initial, function);
	}

	/**
	 * selectWith takes a Comparison, and reduceWith takes the Arithmetic that supplies its zero
	 * and plus.
	 */
	default Object selectWith(app.order.Comparison comparison) {
		return Operations.selectWith(this, comparison);
	}

	default Object reduceWith(app.arith.Arithmetic arithmetic) {
		return Operations.reduceWith(this, arithmetic);
	}

	default boolean nonEmpty() {
		return Operations.nonEmpty(this);
	}

	default app.model.derived.Facade facade() {
		return Operations.facade(this);
	}

	default void copyTo(Object target, int start) {
		Operations.copyTo(this, target, start);
	}

	/**
	 * Nothing in these model interfaces overrides it, so it stays true unless an implementing
	 * class does.
	 */
	default boolean isRepeatable() {
		return true;
	}
}
