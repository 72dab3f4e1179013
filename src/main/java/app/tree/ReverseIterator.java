/*
 * Walks the slots of the array returned by EntryTable.table() from the last index down to 0. For
 * each non-null Entry it follows the nextEntry() links before moving to a lower slot. The
 * constructor positions current on the first entry it finds, and next() advances the same three
 * fields, so hasNext() only has to check current for null. As a one-pass Cursor, its query and
 * conversion methods forward to Views helpers with this iterator, and seq, toTraversable and
 * toIterable all go through toStream().
 */
package app.tree;

import app.BinaryFunction;
import app.Conversion;
import app.Maybe;
import app.Thunk;
import app.UnaryFunction;
import app.collection.Cursor;
import app.collection.IterableCollection;
import app.collection.Seq;
import app.collection.TraversableCollection;
import app.collection.TraversableOnce;
import app.collection.TraversableOnceOps;
import app.collection.persistent.ImmutableMap;
import app.collection.persistent.ImmutableSeq;
import app.collection.persistent.LazyStream;
import app.math.Numeric;
import app.reflect.ElementType;

/**
 * Iterator to visit entries in reverse order.
 */
public final class ReverseIterator implements Cursor {
	/**
	 * Slot array taken from the source; this class only reads it, and slots may be null.
	 */
	private final Entry stack[];
	/**
	 * Index of the slot current came from. It only decreases and never goes below 0.
	 */
	private int top;
	/**
	 * Entry that the next call to next() returns, or null once the chains in slot 0 and every
	 * higher slot are used up.
	 */
	private Entry current;

  	/**
     * Constructor.
     * 
     * @param source
     *            source
     */
    public ReverseIterator(final EntryTable source) {
		this.stack = source.table();
		// The table needs at least one slot. With an empty table, top would be -1 and the next
		// line would throw ArrayIndexOutOfBoundsException.
		this.top = source.table().length - 1;
		this.current = this.stack[this.top];
		// Needed because the last slot may be empty. Without it, hasNext() would report false at
		// once even when lower slots hold entries.
		skipEmpty();
    }

	// Moves back through the slots until a non-empty one or the first slot is reached.
	private void skipEmpty() {
		// The top > 0 test keeps --top from going below 0. If slot 0 is also empty, current stays
		// null and hasNext() reports false.
		while (this.current == null && this.top > 0)
			this.current = this.stack[--this.top];
	}

	@Override
	public Cursor sliceIter(final int from, final int until) {
		return Views.cursorSlice(this, from, until);
	}

	@Override
	public Cursor flatMapIter(final UnaryFunction function) {
		return Views.cursorFlatMap(this, function);
	}

	@Override
	public Cursor zipIter(final Cursor other) {
		return Views.cursorZip(this, other);
	}

	@Override
	public Cursor concatIter(final Thunk rest) {
		return Views.cursorConcat(this, rest);
	}

	@Override
	public Cursor filterIter(final UnaryFunction predicate) {
		return Views.cursorFilter(this, predicate);
	}

	@Override
	public Cursor mapIter(final UnaryFunction function) {
		return Views.cursorMap(this, function);
	}

	@Override
	public Cursor takeIter(final int count) {
		return Views.cursorTake(this, count);
	}

	@Override
	public Cursor dropIter(final int count) {
		return Views.cursorDrop(this, count);
	}

	@Override
	public Cursor filterNotIter(final UnaryFunction predicate) {
		return Views.cursorFilterNot(this, predicate);
	}

	@Override
	public Cursor takeWhileIter(final UnaryFunction predicate) {
		return Views.cursorTakeWhile(this, predicate);
	}

	@Override
	public void foreach(final UnaryFunction function) {
		Views.cursorForeach(this, function);
	}

	@Override
	public boolean forall(final UnaryFunction predicate) {
		return Views.cursorForall(this, predicate);
	}

	@Override
	public boolean exists(final UnaryFunction predicate) {
		return Views.cursorExists(this, predicate);
	}

	@Override
	public Maybe find(final UnaryFunction predicate) {
		return Views.cursorFind(this, predicate);
	}

	@Override
	public boolean isEmpty() {
		return Views.cursorIsEmpty(this);
	}

	@Override
	public int size() {
		return Views.size((TraversableOnceOps) this);
	}

	@Override
	public boolean nonEmpty() {
		return Views.nonEmpty((TraversableOnceOps) this);
	}

	@Override
	public ImmutableSeq toImmutableSeq() {
		return Views.toImmutableSeq((TraversableOnceOps) this);
	}

	@Override
	public boolean hasNext() {
		return this.current != null;
	}

	@Override
	public Seq toSeq() {
		return Views.cursorToSeq(this);
	}

	@Override
	public boolean isTraversableAgain() {
		// Returns false because next() moves the fields forward and nothing resets them, so a
		// second pass would see only what is left.
		return false;
	}

	@Override
	public Object next() {
		// Requires hasNext() to be true; with current null, the nextEntry() call throws
		// NullPointerException. For example, slots [A, null, B->C] yield B, C, then A: the chain
		// in slot 2 is followed to its end, then skipEmpty passes empty slot 1 and stops at slot
		// 0.
		Entry node = this.current;
		// Stays on the chain within the same slot first. skipEmpty only moves down once this link
		// is null.
		this.current = (Entry) this.current.nextEntry();
		skipEmpty();
		// Returns the entry that was current on entry, so the fields already point at the
		// following entry.
		return node;
	}

	@Override
	public Object foldRight(final Object seed, final BinaryFunction operator) {
		return Views.foldRight(this, seed, operator);
	}

	@Override
	public Object foldLeft(final Object seed, final BinaryFunction operator) {
		return Views.foldLeft(this, seed, operator);
	}

	@Override
	public TextBuilder appendTo(final TextBuilder builder, final String start, final String separator, final String end) {
		return Views.appendTo(this, builder, start, separator, end);
	}

	@Override
	public ImmutableMap toMap(final Conversion conversion) {
		return Views.toMap((TraversableOnceOps) this, conversion);
	}

	@Override
	public String mkStringSep(final String separator) {
		return Views.mkStringSep(this, separator);
	}

	@Override
	public String mkStringFull(final String start, final String separator, final String end) {
		return Views.mkStringFull(this, start, separator, end);
	}

	@Override
	public Buffer toBuffer() {
		return Views.toBuffer((TraversableOnceOps) this);
	}

	@Override
	public String mkString() {
		return Views.mkString(this);
	}

	@Override
	public Object sum(final Numeric numeric) {
		return Views.sum(this, numeric);
	}

	/**
	 * All three conversions here return the stream from Views.cursorToStream, which is built from
	 * what this iterator has left.
	 */
	@Override
	public TraversableOnce seq() {
		return toStream();
	}

	@Override
	public TraversableCollection toTraversable() {
		return toStream();
	}

	@Override
	public IterableCollection toIterable() {
		return toStream();
	}

	@Override
	public LazyStream toStream() {
		return Views.cursorToStream(this);
	}

	@Override
	public String toString() {
		return Views.cursorToString(this);
	}

	@Override
	public Object toArray(final ElementType elementType) {
		return Views.toArray((TraversableOnceOps) this, elementType);
	}

	@Override
	public void copyToArray(final Object array, final int start) {
		Views.copyToArray(this, array, start);
	}

	@Override
	public void copyToArrayRange(final Object array, final int    start, final int count) {
		Views.copyToArrayRange(this, array, start, count);
	}
}
