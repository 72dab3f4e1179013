package app.collection;

/**
 * A filter view as the Views filtered iteration, foreach and string prefix take it.
 */
public interface FilterIteration extends FilterSupport {
}
