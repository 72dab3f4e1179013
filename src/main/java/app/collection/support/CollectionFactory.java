package app.collection.support;

import app.collection.Seq;

/**
 * Builds a sequence of one kind from the given elements.
 */
public interface CollectionFactory {

	Seq of(Object... elements);
}
