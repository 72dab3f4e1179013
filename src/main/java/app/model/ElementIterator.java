package app.model;

/**
 * An iterator over the elements of a model sequence.
 */
public interface ElementIterator extends java.util.Iterator<Object> {
}
