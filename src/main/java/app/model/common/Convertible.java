package app.model.common;

import app.model.TraversableOps;

/**
 * A model sequence that can hand out a splittable form of its elements.
 */
public interface Convertible extends TraversableOps {

	app.tree.StreamForm toSplitForm();
}
