package app.tree;

/**
 * An entry of a chained hash table; nextEntry() is the next entry of its slot, or null.
 */
public interface Entry {

	Object nextEntry();
}
