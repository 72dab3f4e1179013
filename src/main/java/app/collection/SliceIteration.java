package app.collection;

/**
 * A slice view as the Views sliced iteration, foreach and string prefix take it.
 */
public interface SliceIteration extends SliceSupport {
}
