package app.tree;

/**
 * A string builder: append appends the text of a value and returns this builder.
 */
public class TextBuilder {

	private final StringBuilder text = new StringBuilder();

	public TextBuilder append(Object value) {
		text.append(value);
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
