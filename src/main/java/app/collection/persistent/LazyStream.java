package app.collection.persistent;

import app.collection.Cursor;
import app.collection.IterableCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A collection over a cursor that pulls each element once, when first reached, and keeps it, so
 * the stream can be traversed again.
 */
public final class LazyStream implements IterableCollection {

	private final Cursor source;
	private final List<Object> seen = new ArrayList<>();

	public LazyStream(Cursor source) {
		this.source = source;
	}

	private synchronized boolean has(int index) {
		while (seen.size() <= index && source.hasNext())
			seen.add(source.next());
		return index < seen.size();
	}

	private synchronized Object get(int index) {
		return seen.get(index);
	}

	@Override
	public Cursor iterator() {
		return new Cursor() {
			private int index;

			@Override
			public boolean hasNext() {
				return has(index);
			}

			@Override
			public Object next() {
				if (!has(index))
					throw new NoSuchElementException("next on empty iterator");
				return get(index++);
			}
		};
	}
}
