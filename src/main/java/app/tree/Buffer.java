package app.tree;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A growable copy of the elements (toBuffer builds one).
 */
public final class Buffer extends ArrayList<Object> {

	private static final long serialVersionUID = 1L;

	public Buffer(Collection<?> elements) {
		super(elements);
	}
}
