package app.model.derived;

/**
 * A mutable copy of the elements of a model sequence.
 */
public final class Facade extends java.util.ArrayList<Object> {
}
