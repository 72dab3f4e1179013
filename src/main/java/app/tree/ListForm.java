package app.tree;

/**
 * An immutable list copy of the elements of a model sequence.
 */
public final class ListForm extends java.util.AbstractList<Object> {

	private final Object[] elements;

	public ListForm(Object[] elements) {
		this.elements = elements;
	}

	@Override
	public Object get(int index) {
		return elements[index];
	}

	@Override
	public int size() {
		return elements.length;
	}
}
