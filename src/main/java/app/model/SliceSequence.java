package app.model;

/**
 * What FixedDepthNode is: a slice view that is also a partial function from index to element.
 */
public interface SliceSequence extends SequenceOps, CollectionView, app.Composable, app.model.common.Convertible {
}
