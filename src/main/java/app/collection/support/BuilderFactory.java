package app.collection.support;

/**
 * The factory that prepend, collect and zip build their results with (null: an array view).
 */
public interface BuilderFactory extends CollectionFactory {
}
