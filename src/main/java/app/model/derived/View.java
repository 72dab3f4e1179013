package app.model.derived;

import app.model.CollectionLike;

/**
 * A java.util view of a model collection: it reads the collection on each use.
 */
public final class View extends java.util.AbstractCollection<Object> {

	private final CollectionLike source;

	public View(CollectionLike source) {
		this.source = source;
	}

	@Override
	public java.util.Iterator<Object> iterator() {
		return source.iterator();
	}

	@Override
	public int size() {
		return source.size();
	}
}
