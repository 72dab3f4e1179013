package app.model.common;

/**
 * Builds a strict sequence of the app.model family from its elements.
 */
public interface Factory {

	app.model.Sequence of(Object... elements);
}
