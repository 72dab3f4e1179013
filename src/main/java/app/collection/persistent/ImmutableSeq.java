package app.collection.persistent;

import app.tree.IndexedView;

/**
 * An indexed sequence whose elements never change (toImmutableSeq copies into one).
 */
public interface ImmutableSeq extends IndexedView {
}
