/*
 * Declares ten abstract members that a collection or a cursor supplies. Each default passes this
 * to a same-named static Views method. IterableCollection fills the abstract members from
 * iterator(), and Cursor fills them through Views cursor methods. SeqOps replaces size with
 * length(), and IndexedOps replaces foldRight and copyToArrayRange, so the same call reaches
 * different code depending on the implementing type.
 */
package app.collection;

import app.BinaryFunction;
import app.Conversion;
import app.Maybe;
import app.UnaryFunction;
import app.collection.persistent.ImmutableMap;
import app.collection.persistent.ImmutableSeq;
import app.collection.persistent.LazyStream;
import app.math.Numeric;
import app.reflect.ElementType;
import app.tree.Buffer;
import app.tree.TextBuilder;
import app.tree.Views;

/**
 * Elements that can be traversed at least once: a collection or a cursor. The derived operations
 * forward to app.tree.Views.
 */
public interface TraversableOnceOps {

	void foreach(UnaryFunction function);

	boolean forall(UnaryFunction predicate);

	boolean exists(UnaryFunction predicate);

	Maybe find(UnaryFunction predicate);

	boolean isEmpty();

	/**
	 * This is false for a Cursor and true for an IterableCollection, as their defaults set it.
	 * LazyStream inherits true.
	 */
	boolean isTraversableAgain();

	TraversableOnce seq();

	TraversableCollection toTraversable();

	IterableCollection toIterable();

	LazyStream toStream();

	default int size() {
		return Views.size(this);
	}

	default boolean nonEmpty() {
		return Views.nonEmpty(this);
	}

	default String mkString() {
		return Views.mkString(this);
	}

	default String mkStringSep(String separator) {
		return Views.mkStringSep(this, separator);
	}

	default String mkStringFull(String start, String separator, String end) {
		return Views.mkStringFull(this, start, separator, end);
	}

	default TextBuilder appendTo(TextBuilder builder, String start, String separator, String end) {
		return Views.appendTo(this, builder, start, separator, end);
	}

	default Buffer toBuffer() {
		return Views.toBuffer(this);
	}

	default ImmutableSeq toImmutableSeq() {
		return Views.toImmutableSeq(this);
	}

	/**
	 * The Conversion picks each element's key and value as a Map.Entry. The result is an
	 * ImmutableMap, which copies the map it is given into a LinkedHashMap and keeps that map's
	 * iteration order.
	 */
	default ImmutableMap toMap(Conversion conversion) {
		return Views.toMap(this, conversion);
	}

	default Object toArray(ElementType elementType) {
		return Views.toArray(this, elementType);
	}

	/**
	 * Numeric supplies the zero and the addition, so the result's type is whatever Numeric
	 * returns, not fixed by this interface.
	 */
	default Object sum(Numeric numeric) {
		return Views.sum(this, numeric);
	}

	default Object foldLeft(Object seed, BinaryFunction operator) {
		return Views.foldLeft(this, seed, operator);
	}

	/**
	 * Overridden in IndexedOps by Views.indexedFoldRight, so indexed sequences do not reach this
	 * default.
	 */
	default Object foldRight(Object seed, BinaryFunction operator) {
		return Views.foldRight(this, seed, operator);
	}

	default void copyToArray(Object array, int start) {
		Views.copyToArray(this, array, start);
	}

	default void copyToArrayRange(Object array, int start, int count) {
		Views.copyToArrayRange(this, array, start, count);
	}
}
