package app.collection;

import app.collection.support.CollectionFactory;
import app.tree.IndexedSeqFactory;

/**
 * A sequence with a companion factory that builds sequences of its kind.
 */
public interface GenericSeq extends IterableCollection {

	default GenericSeq asGenericSeq() {
		return this;
	}

	default GenericSeq castGeneric(Object value) {
		return (GenericSeq) value;
	}

	default CollectionFactory companion() {
		return IndexedSeqFactory.INSTANCE;
	}
}
