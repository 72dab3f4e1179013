package app.tree;

import app.collection.SliceIteration;

/**
 * An indexed view over a [from, until) range of another one.
 */
public interface SliceView extends IndexedView, SliceIteration {
}
