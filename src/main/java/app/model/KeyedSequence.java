package app.model;

/**
 * What LazyNode is: a take-while view that is also a partial function from index to element.
 */
public interface KeyedSequence extends LinkedOps, CollectionView, app.Composable, app.model.common.Convertible {
}
