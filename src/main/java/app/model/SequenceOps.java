package app.model;

/**
 * A slice view: the elements of its root from index getDepth() up to, not including, getWidth().
 */
public interface SequenceOps extends Sequence {

	Sequence getRoot();

	SequenceLike getRootSequence();

	SequenceLike getRootView();

	int getDepth();

	int getWidth();
}
