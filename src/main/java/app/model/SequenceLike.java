/*
 * Builds further collections by passing this to Operations. combineBuilt drops its BuildContext,
 * while composeBuilt and mapBuilt pass it on.
 */
package app.model;

import app.model.common.BuildContext;
import app.tree.Operations;

/**
 * An indexed model collection that builds further collections: streams, skips, maps and collects.
 */
public interface SequenceLike extends SeqSupport {

	default app.tree.StreamForm toStream() {
		return Operations.toStream(this);
	}

	default SequenceLike skip(int count) {
		return Operations.skip(this, count);
	}

	default Object combineBuilt(TraversableOps other, BuildContext context) {
		return Operations.combine(this, other);
	}

	default Object composeBuilt(app.Composable other, BuildContext context) {
		return Operations.composeBuilt(this, other, context);
	}

	/**
	 * The function is typed Object, so no argument type is checked here before Operations receives
	 * it.
	 */
	default Object mapBuilt(Object function, BuildContext context) {
		return Operations.mapBuilt(this, function, context);
	}
}
