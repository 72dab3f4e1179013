/*
 * Joins the index-based SeqOps with PartialMapping. The boxed apply and domain test unbox the
 * index with Unboxing.toInt and go to apply(int) and isDefinedAt(int). A Seq can therefore be used
 * wherever a partial function from index to element is taken.
 */
package app.collection;

import app.PartialMapping;
import app.collection.support.BuilderFactory;
import app.runtime.Unboxing;
import app.tree.ParallelView;
import app.tree.Views;

/**
 * A sequence that is also a partial function from index to element.
 */
public interface Seq extends SeqOps, GenericSeq, PartialMapping {

	default Object applyBoxed(Object index) {
		return apply(Unboxing.toInt(index));
	}

	default boolean isDefinedAtBoxed(Object index) {
		return isDefinedAt(Unboxing.toInt(index));
	}

	default ParallelView parallel() {
		return Views.parallel(this);
	}

	/**
	 * The factory is accepted but not passed on: Views.prependAll gets only this and the prefix,
	 * whereas prepend and collect also get the factory.
	 */
	default Object prependAll(TraversableOnceOps prefix, BuilderFactory factory) {
		return Views.prependAll(this, prefix);
	}

	default Object prepend(Object element, BuilderFactory factory) {
		return Views.prepend(this, element, factory);
	}

	default Object collect(PartialMapping function, BuilderFactory factory) {
		return Views.collect(this, function, factory);
	}
}
