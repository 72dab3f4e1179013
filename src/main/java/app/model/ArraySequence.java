package app.model;

import app.tree.Operations;

/**
 * The strict model sequence, backed by an array: the base a caller views, and what Operations builds.
 */
public final class ArraySequence implements Sequence {

	private final Object[] elements;

	public ArraySequence(Object... elements) {
		this.elements = elements;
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
	public String typeLabel() {
		return "Sequence";
	}

	@Override
	public boolean equals(Object other) {
		return Operations.isEqual(this, other);
	}

	@Override
	public int hashCode() {
		return Operations.hash(this);
	}

	@Override
	public String toString() {
		return Operations.render(this);
	}
}
