/*
 * Wraps a source IndexedView together with a function and exposes a positional view whose length
 * is the size of an int array of indices. That array is computed once, on first demand, by
 * Views.filteredIndices and cached behind a volatile flag. length() and size() read the cached
 * array, and element access, iteration and foreach go to the filtered helpers in Views, which
 * receive this node cast to FilterSupport or FilterIteration. The other operations forward either
 * to static Views helpers with this node as the receiver or to sibling methods here, so derived
 * results are built on top of this node.
 */
package app.tree;

import app.BinaryFunction;
import app.Conversion;
import app.Maybe;
import app.PartialMapping;
import app.UnaryFunction;
import app.collection.Cursor;
import app.collection.FilterIteration;
import app.collection.FilterSupport;
import app.collection.GenericSeq;
import app.collection.IndexedOps;
import app.collection.IterableCollection;
import app.collection.Seq;
import app.collection.SeqOps;
import app.collection.TraversableCollection;
import app.collection.TraversableOnce;
import app.collection.TraversableOnceOps;
import app.collection.View;
import app.collection.persistent.ImmutableMap;
import app.collection.persistent.ImmutableSeq;
import app.collection.persistent.LazyStream;
import app.collection.support.BuilderFactory;
import app.collection.support.CollectionFactory;
import app.collection.support.Parallelizable;
import app.math.Numeric;
import app.reflect.ElementType;
import app.runtime.Unboxing;

/**
 * Node implementation providing lazy-evaluated indexing support.
 */
public final class CachedIndexNode implements IndexedView {
	/**
	 * Wrapped view; the constructor rejects null, so it is never null, and base(), baseOrigin()
	 * and baseView() all return it unchanged.
	 */
	private final IndexedView source;
	/**
	 * Function given as the constructor's second argument and handed back by predicate(); the
	 * constructor does not check it for null.
	 */
	private final UnaryFunction offset;
	/**
	 * Bit flags for lazy state. Bit 0 set means indices holds the computed array. It is volatile
	 * so that setting it in indices() publishes the array written just before it to threads that
	 * check the flag without taking the lock.
	 */
	private volatile int state;
	/**
	 * Cached result of Views.filteredIndices. It is null until bit 0 of state is set and is not
	 * reassigned after that.
	 */
	private int[] indices;

	/**
	 * Constructor.
	 * 
	 * @param source
	 *            source node
	 */
	public CachedIndexNode(final IndexedView source, final UnaryFunction offset) {
		// Fails at construction when no source is given; offset gets no such check.
		if (source == null)
			throw new NullPointerException();
		this.source = source;
		this.offset = offset;
	}
	
	@Override
	public TextBuilder appendTo(final TextBuilder seed,
			final String start, final String nodeSeparator, final String end) {
		return Views.appendTo(this, seed, start, nodeSeparator, end);
	}
	
	@Override
	public IndexedView viewRange(final int start, final int until) {
		return Views.viewRange(this, start, until);
	}
	
	@Override
	public IndexedView take(final int count) {
		return Views.take(this, count);
	}
	
	@Override
	public String mkStringSep(final String separator) {
		return Views.mkStringSep((TraversableOnceOps) this, separator);
	}
	
	@Override
	public String mkStringFull(final String start, final String separator, final String end) {
		return Views.mkStringFull(this, start, separator, end);
	}
	
	@Override
	public boolean equals(final Object other) {
		return Views.equalTo((SeqOps) this, other);
	}
	
	@Override
	public int hashCode() {
		return Views.hashCodeOf((SeqOps) this);
	}
	
	@Override
	public IndexedView takeWhile(final UnaryFunction predicate) {
		return Views.takeWhile(this, predicate);
	}
	
	@Override
	public IndexedView dropWhile(final UnaryFunction predicate) {
		return Views.dropWhile(this, predicate);
	}
	
	@Override
	public IndexedView filter(final UnaryFunction predicate) {
		return Views.filter(this, predicate);
	}
	
	/**
	 * The Typed variants add nothing: each calls its plain counterpart, which goes to Views.
	 */
	@Override
	public IndexedView dropWhileTyped(final UnaryFunction character) {
		return dropWhile(character);
	}
	
	@Override
	public IndexedView takeWhileTyped(final UnaryFunction character) {
		return takeWhile(character);
	}
	
	@Override
	public IndexedView filterTyped(final UnaryFunction character) {
		return filter(character);
	}

	@Override
	public IndexedView init() {
		return Views.init(this);
	}
	
	@Override
	public IndexedView initTyped() {
		return init();
	}

	/**
	 * Declares that the view can be walked more than once, unlike the one-pass ReverseIterator
	 * cursor.
	 */
	@Override
	public boolean isTraversableAgain() {
		return true;
	}

	@Override
	public Object headIterable() {
		return Views.headIterable((IterableCollection) this);
	}
	
	@Override
	public Object last() {
		return Views.last((TraversableCollection) this);
	}

	/**
	 * Returns the shared singleton factory; SlicedNode returns the same instance.
	 */
	@Override
	public CollectionFactory companion() {
		return IndexedSeqFactory.INSTANCE;
	}

	/**
	 * The cursor comes from Views.filteredIterator, which receives this node as a FilterIteration.
	 */
	@Override
	public Cursor iterator() {
		return Views.filteredIterator((FilterIteration) this);
	}

	@Override
	public String stringPrefix() {
		return Views.filteredStringPrefix((FilterIteration) this);
	}

	@Override
	public Buffer toBuffer() {
		return Views.toBuffer((TraversableOnceOps) this);
	}

	@Override
	public String mkString() {
		return Views.mkString((TraversableOnceOps) this);
	}

	@Override
	public Seq base() {
		return source;
	}

	/**
	 * Casts this node itself to MutableIndexedView. asTraversable, asIterable, asGenericSeq and
	 * asOnce all route through here, and toTraversable, toIterable and seq reach it in turn.
	 */
	@Override
	public MutableIndexedView asView() {
		return (MutableIndexedView) this;
	}

	@Override
	public TraversableCollection asTraversable() {
		return asView();
	}

	@Override
	public TraversableCollection toTraversable() {
		return asTraversable();
	}

	/**
	 * Integer.MAX_VALUE is the largest int, so the end bound can never fall below length(). Only
	 * start limits the result.
	 */
	@Override
	public View dropFrom(final int start) {
		return slice(start, Integer.MAX_VALUE);
	}

	// Computed once on first use; bit 0 of the state marks the indices as ready.
	@Override
	public int[] indices() {
		// Fast path without the lock. A volatile read that sees bit 0 set also sees the array
		// stored before it, so every call after the first returns without synchronizing.
		if ((this.state & 1) == 0)
			synchronized (this) {
				// Checked again under the lock because another thread may have finished the
				// computation while this one waited. Without this check, filteredIndices would run
				// a second time and replace the array.
				if ((this.state & 1) == 0) {
					// The array must be stored before the flag is set. If these two lines were
					// swapped, a thread on the fast path could see bit 0 and return indices while
					// it is still null.
					this.indices = Views.filteredIndices((FilterSupport) this);
					// The OR sets bit 0 and leaves the other bits of state unchanged.
					this.state |= 1;
				}
			}
		// Every caller receives the same array instance, so writing into the returned array would
		// change what length() and later callers see.
		return this.indices;
	}

	@Override
	public Cursor reverseIterator() {
		return Views.reverseIterator(this);
	}

	@Override
	public IterableCollection asIterable() {
		return asView();
	}

	@Override
	public IterableCollection toIterable() {
		return asIterable();
	}

	@Override
	public LazyStream toStream() {
		return Views.toStream((IterableCollection) this);
	}

	@Override
	public Seq baseOrigin() {
		return source;
	}

	@Override
	public GenericSeq asGenericSeq() {
		return asView();
	}

	@Override
	public GenericSeq castGeneric(final Object value) {
		return castView(value);
	}

	@Override
	public ImmutableSeq toImmutableSeq() {
		return Views.toImmutableSeq((TraversableOnceOps) this);
	}

	@Override
	public MutableIndexedView castView(final Object value) {
		return (MutableIndexedView) value;
	}

	@Override
	public TraversableOnce asOnce() {
		return asView();
	}
	
	@Override
	public TraversableOnce seq() {
		return asOnce();
	}

	@Override
	public View baseView() {
		return source;
	}

	@Override
	public int indexWhere(final UnaryFunction predicate, final int from) {
		return Views.indexWhere(this, predicate, from);
	}

	@Override
	public int segmentLength(final UnaryFunction predicate, final int from) {
		return Views.segmentLength(this, predicate, from);
	}

	@Override
	public int prefixLength(final UnaryFunction predicate) {
		return Views.prefixLength((SeqOps) this, predicate);
	}

	@Override
	public int indexOf(final Object value) {
		return Views.indexOf((SeqOps) this, value);
	}

	/**
	 * Both arguments go to viewRange unchanged, so the second one arrives there as the until
	 * bound, not as a count.
	 */
	@Override
	public Object subRange(final int start, final int size) {
		return viewRange(start, size);
	}

	/**
	 * Hands back the constructor's second argument, the offset field, under this name.
	 */
	@Override
	public UnaryFunction predicate() {
		return this.offset;
	}
	
	/**
	 * The first call triggers the one-time index computation. For example, if filteredIndices
	 * returns {0, 2, 5}, length() is 3 and size() is also 3.
	 */
	@Override
	public int length() {
		return indices().length;
	}

	@Override
	public boolean contains(final Object value) {
		return Views.contains((SeqOps) this, value);
	}

	@Override
	public boolean isDefinedAt(final int index) {
		return Views.isDefinedAt((SeqOps) this, index);
	}

	@Override
	public boolean sameElementsAs(final IterableCollection other) {
		return Views.sameElementsAs((IterableCollection) this, other);
	}

	@Override
	public boolean exists(final UnaryFunction predicate) {
		return Views.exists((IndexedOps) this, predicate);
	}

	@Override
	public boolean forall(final UnaryFunction predicate) {
		return Views.forall((IndexedOps) this, predicate);
	}

	@Override
	public UnaryFunction compose(final UnaryFunction before) {
		return Views.compose((UnaryFunction) this, before);
	}

	@Override
	public int size() {
		return length();
	}

	@Override
	public View flatMapView(final UnaryFunction function) {
		return Views.flatMapView((View) this, function);
	}

	@Override
	public View mapView(final UnaryFunction function) {
		return Views.mapView((View) this, function);
	}

	@Override
	public int lengthCompare(final int length) {
		return Views.lengthCompare((IndexedOps) this, length);
	}

	@Override
	public int applyInt(final int value) {
		return Views.applyInt((UnaryFunction) this, value);
	}

	/**
	 * Resolves the position through Views.filteredApply. Handling of an index outside 0 to
	 * length()-1 is left to that helper.
	 */
	@Override
	public Object apply(final int index) {
		return Views.filteredApply((FilterSupport) this, index);
	}

	@Override
	public Seq dropTyped(final int start) {
		return drop(start);
	}

	/**
	 * Same bound as dropFrom, typed as Seq. drop(int) takes a different route, through Views.drop.
	 */
	@Override
	public Seq dropSeq(final int start) {
		return slice(start, Integer.MAX_VALUE);
	}

	/**
	 * The Untyped variants forward to the Typed ones, which forward in turn to the plain methods.
	 */
	@Override
	public Seq dropWhileUntyped(final UnaryFunction to) {
		return dropWhileTyped(to);
	}

	@Override
	public Seq filterUntyped(final UnaryFunction to) {
		return filterTyped(to);
	}

	@Override
	public Seq takeWhileUntyped(final UnaryFunction from) {
		return takeWhileTyped(from);
	}

	@Override
	public IndexedView drop(final int count) {
		return Views.drop(this, count);
	}

	@Override
	public Maybe find(final UnaryFunction predicate) {
		return Views.find((IndexedOps) this, predicate);
	}

	@Override
	public ParallelView parallel() {
		return Views.parallel((Seq) this);
	}

	@Override
	public UnaryFunction lift() {
		return Views.lift((PartialMapping) this);
	}

	@Override
	public Object headOptimized() {
		return Views.headOptimized((IndexedOps) this);
	}

	@Override
	public Object lastOptimized() {
		return Views.lastOptimized((IndexedOps) this);
	}

	@Override
	public ImmutableMap toMap(final Conversion conversion) {
		return Views.toMap((TraversableOnceOps) this, conversion);
	}

	/**
	 * The builder factory is not used. The result is the lazy view from mapView, so no collection
	 * is built here; appendAll, append and flatMap follow the same pattern.
	 */
	@Override
	public Object map(final UnaryFunction function, final BuilderFactory factory) {
		return mapView(function);
	}

	@Override
	public Object appendAll(final IterableCollection that, final BuilderFactory factory) {
		return appendAllView(that);
	}

	@Override
	public Object prependAll(final TraversableOnceOps prefix, final BuilderFactory factory) {
		return Views.prependAll((Seq) this, prefix);
	}

	@Override
	public Object toArray(final ElementType elementType) {
		return Views.toArray((TraversableOnceOps) this, elementType);
	}

	@Override
	public Object sum(final Numeric numeric) {
		return Views.sum((TraversableOnceOps) this, numeric);
	}

	@Override
	public Object collect(final PartialMapping function, final BuilderFactory factory) {
		return Views.collect((Seq) this, function, factory);
	}

	@Override
	public Object foldLeft(final Object seed, final BinaryFunction operator) {
		return Views.foldLeft((TraversableOnceOps) this, seed, operator);
	}

	@Override
	public Object append(final Object element, final BuilderFactory factory) {
		return appendView(element);
	}

	@Override
	public void applyVoidLong(final long value) {
		Views.applyVoidLong(this, value);
	}

	@Override
	public void copyToArray(final Object array, final int start) {
		Views.copyToArray((TraversableOnceOps) this, array, start);
	}

	@Override
	public void copyToArrayRange(final Object array, final int start, final int count) {
		Views.indexedCopyToArrayRange((IndexedOps) this, array, start, count);
	}

	@Override
	public boolean sameElements(final IterableCollection other) {
		return Views.sameElements((IndexedOps) this, other);
	}

	@Override
	public PartialMapping orElse(final PartialMapping fallback) {
		return Views.orElse((PartialMapping) this, fallback);
	}

	@Override
	public boolean isEmpty() {
		return Views.isEmpty((IndexedOps) this);
	}

	@Override
	public int indexOfFrom(final Object value, final int from) {
		return Views.indexOfFrom(this, value, from);
	}

	@Override
	public View appendAllView(final IterableCollection other) {
		return Views.appendAllView((View) this, other);
	}

	@Override
	public IndexedView slice(final int from, final int until) {
		return Views.slice(this, from, until);
	}

	@Override
	public Object flatMap(final UnaryFunction function, final BuilderFactory factory) {
		return flatMapView(function);
	}

	@Override
	public Object zip(final IterableCollection other, final BuilderFactory factory) {
		return Views.zip((IterableCollection) this, other, factory);
	}

	@Override
	public Object foldRight(final Object seed, final BinaryFunction operator) {
		return Views.indexedFoldRight((IndexedOps) this, seed, operator);
	}

	@Override
	public Object prepend(final Object element, final BuilderFactory factory) {
		return Views.prepend(this, element, factory);
	}

	@Override
	public TraversableOnce castOnce(final Object value) {
		return castView(value);
	}

	/**
	 * Returns true for any argument, null included.
	 */
	@Override
	public boolean canEqual(final Object other) {
		return true;
	}

	@Override
	public View appendView(final Object element) {
		return Views.appendView(this, element);
	}

	@Override
	public boolean nonEmpty() {
		return Views.nonEmpty((TraversableOnceOps) this);
	}

	@Override
	public void applyVoid(final int value) {
		Views.applyVoid((UnaryFunction) this, value);
	}

	@Override
	public void foreach(final UnaryFunction function) {
		Views.filteredForeach((FilterIteration) this, function);
	}

	/**
	 * Unboxes with Unboxing.toInt first, so the boxed form answers the same as isDefinedAt for the
	 * same number; applyBoxed works the same way for apply.
	 */
	@Override
	public boolean isDefinedAtBoxed(final Object value) {
		return isDefinedAt(Unboxing.toInt(value));
	}

	@Override
	public boolean applyBoolean(final int value) {
		return Views.applyBoolean((UnaryFunction) this, value);
	}

	@Override
	public Object applyBoxed(final Object value) {
		return apply(Unboxing.toInt(value));
	}

	@Override
	public Object head() {
		return Views.head((TraversableCollection) this);
	}

	@Override
	public Object headIndexed() {
		return Views.headIndexed((IndexedOps) this);
	}

	@Override
	public Object lastIndexed() {
		return Views.lastIndexed(this);
	}

	@Override
	public View concat(final TraversableCollection other) {
		return Views.concat(this, other);
	}

	@Override
	public PartialMapping andThen(final UnaryFunction next) {
		return Views.andThen((PartialMapping) this, next);
	}

	@Override
	public Object partition(final UnaryFunction predicate) {
		return Views.partition((TraversableCollection) this, predicate);
	}

	@Override
	public Maybe headOption() {
		return Views.headOption((TraversableCollection) this);
	}

	@Override
	public IndexedView reverse() {
		return Views.reverse((ReversibleSeq) this);
	}

	@Override
	public String toString() {
		return Views.viewToString((Seq) this);
	}

	@Override
	public ParallelView parallelIndexed() {
		return Views.parallelIndexed((Parallelizable) this);
	}

	/**
	 * Returns this node itself, not a copy.
	 */
	@Override
	public Object repr() {
		return this;
	}
}
