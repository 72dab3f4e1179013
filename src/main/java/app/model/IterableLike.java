package app.model;

/**
 * A model collection read from the front: first element, partition, and itself as an IterableLike.
 */
public interface IterableLike extends TraversableOps {

	Object first();

	app.Maybe firstOption();

	/** Splits the elements by the term into a sequence of two sequences: those it accepts, then the rest. */
	Object foldWith(app.Term term);

	IterableLike asIterable();

	IterableLike toIterable();
}
