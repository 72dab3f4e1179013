package app.tree;

import app.collection.GenericSeq;

/**
 * An indexed view as asView() and castView() present it.
 */
public interface MutableIndexedView extends GenericSeq {

	default MutableIndexedView asView() {
		return this;
	}

	default MutableIndexedView castView(Object value) {
		return (MutableIndexedView) value;
	}
}
