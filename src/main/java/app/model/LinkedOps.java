package app.model;

/**
 * A take-while view: the longest prefix of its owner whose elements the key accepts.
 */
public interface LinkedOps extends Sequence {

	Sequence getOwner();

	SequenceLike getOwnerSequence();

	SequenceLike getOwnerView();

	app.Term getKey();

	/** The length of the prefix, computed once. */
	int getSize();
}
