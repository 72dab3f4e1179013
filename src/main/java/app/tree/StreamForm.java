package app.tree;

/**
 * A lazy, splittable form of the elements of a model sequence: a Spliterator over its iterator,
 * for java.util.stream.StreamSupport.stream.
 */
public final class StreamForm extends java.util.Spliterators.AbstractSpliterator<Object> {

	private final java.util.Iterator<Object> elements;

	public StreamForm(java.util.Iterator<Object> elements, long size, int characteristics) {
		super(size, characteristics);
		this.elements = elements;
	}

	@Override
	public boolean tryAdvance(java.util.function.Consumer<? super Object> action) {
		if (!elements.hasNext()) {
			return false;
		}
		action.accept(elements.next());
		return true;
	}
}
