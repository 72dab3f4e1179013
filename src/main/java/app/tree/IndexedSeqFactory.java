package app.tree;

import app.collection.support.BuilderFactory;

/**
 * The companion of the indexed views: it builds array views.
 */
public final class IndexedSeqFactory {

	public static final BuilderFactory INSTANCE = ArrayView::new;

	private IndexedSeqFactory() {
	}
}
