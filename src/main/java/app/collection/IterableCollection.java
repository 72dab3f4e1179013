/*
 * Builds the traversal members on iterator(). foreach, forall, exists, find and isEmpty each ask
 * for a fresh cursor and call the same operation on it. isTraversableAgain is true, and seq,
 * toTraversable, toIterable and asIterable return this object unchanged.
 */
package app.collection;

import app.Maybe;
import app.UnaryFunction;
import app.collection.persistent.LazyStream;
import app.collection.support.BuilderFactory;
import app.tree.Views;

/**
 * A collection that can be traversed again and again through a fresh cursor.
 */
public interface IterableCollection extends TraversableCollection {

	/**
	 * Each call must return a new cursor starting at the first element. The defaults below call it
	 * once per operation, so a shared cursor would leave later calls seeing only what earlier ones
	 * left.
	 */
	Cursor iterator();

	default void foreach(UnaryFunction function) {
		iterator().foreach(function);
	}

	default boolean forall(UnaryFunction predicate) {
		return iterator().forall(predicate);
	}

	default boolean exists(UnaryFunction predicate) {
		return iterator().exists(predicate);
	}

	default Maybe find(UnaryFunction predicate) {
		return iterator().find(predicate);
	}

	/**
	 * Calls hasNext on a fresh cursor and never next; an empty collection gives true.
	 */
	default boolean isEmpty() {
		return !iterator().hasNext();
	}

	default boolean isTraversableAgain() {
		return true;
	}

	default TraversableOnce seq() {
		return this;
	}

	default TraversableCollection toTraversable() {
		return this;
	}

	default IterableCollection toIterable() {
		return this;
	}

	default LazyStream toStream() {
		return Views.toStream(this);
	}

	default Object headIterable() {
		return Views.headIterable(this);
	}

	default boolean sameElementsAs(IterableCollection other) {
		return Views.sameElementsAs(this, other);
	}

	default Object zip(IterableCollection other, BuilderFactory factory) {
		return Views.zip(this, other, factory);
	}

	default IterableCollection asIterable() {
		return this;
	}
}
