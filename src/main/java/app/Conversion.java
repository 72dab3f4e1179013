package app;

/**
 * Turns an element into the key and value that toMap stores for it.
 */
public interface Conversion {

	java.util.Map.Entry<?, ?> toEntry(Object element);
}
