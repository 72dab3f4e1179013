package app.tree;

import app.collection.persistent.ImmutableSeq;

/**
 * The array-backed indexed view: the base a caller views, and the sequences Views builds.
 */
public final class ArrayView implements ImmutableSeq {

	private final Object[] elements;

	public ArrayView(Object... elements) {
		this.elements = elements.clone();
	}

	@Override
	public int length() {
		return elements.length;
	}

	@Override
	public Object apply(int index) {
		return elements[index];
	}

	@Override
	public boolean equals(Object other) {
		return Views.equalTo(this, other);
	}

	@Override
	public int hashCode() {
		return Views.hashCodeOf(this);
	}

	@Override
	public String toString() {
		return Views.viewToString(this);
	}
}
