package app.tree;

/**
 * A string builder: k appends the text of a value and returns this builder.
 */
public class N {

	private final StringBuilder text = new StringBuilder();

	public N k(Object value) {
		text.append(value);
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
