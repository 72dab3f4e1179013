package app.collection.support;

import app.collection.SeqOps;
import app.tree.ParallelView;
import app.tree.Views;

/**
 * A sequence that can be processed in parallel.
 */
public interface Parallelizable extends SeqOps {

	default ParallelView parallelIndexed() {
		return Views.parallelIndexed(this);
	}
}
