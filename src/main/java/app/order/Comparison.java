package app.order;

/**
 * An ordering of elements, as selectWith takes it: negative, zero or positive like a Comparator.
 */
public interface Comparison {

	int compare(Object first, Object second);
}
