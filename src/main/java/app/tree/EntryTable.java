package app.tree;

/**
 * A chained hash table: table() hands out its slots, each the first entry of a chain or null.
 */
public interface EntryTable {

	Entry[] table();
}
