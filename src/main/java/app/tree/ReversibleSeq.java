package app.tree;

import app.collection.SeqOps;

/**
 * A sequence that can give its elements in reverse order.
 */
public interface ReversibleSeq extends SeqOps {

	default IndexedView reverse() {
		return Views.reverse(this);
	}
}
