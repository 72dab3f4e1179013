package app.reflect;

/**
 * The element class of the arrays that toArray builds.
 */
public interface ElementType {

	Class<?> componentType();
}
