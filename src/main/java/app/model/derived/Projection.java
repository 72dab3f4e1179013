package app.model.derived;

/**
 * The elements of a model sequence, each mapped by a function, as a list.
 */
public final class Projection extends java.util.ArrayList<Object> {
}
