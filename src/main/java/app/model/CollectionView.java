package app.model;

/**
 * A model collection that is both an IterableLike and a CollectionLike, and hands itself out as either.
 */
public interface CollectionView extends IterableLike, CollectionLike {

	CollectionView self();

	CollectionView repr();

	CollectionView asView(Object value);
}
