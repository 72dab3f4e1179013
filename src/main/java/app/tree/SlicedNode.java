/*
 * Wraps a source IndexedView with two stored ints, a size and a depth, which sliceSize() and
 * sliceDepth() report unchanged. Length, element access, iteration and foreach go to the sliced
 * helpers in Views, which receive this node cast to SliceSupport or SliceIteration. Range requests
 * from viewRange and subRange become a call to slice after each bound passes through
 * IntWrapper.normalized(). The other operations forward either to static Views helpers with this
 * node as the receiver or to sibling methods here.
 */
package app.tree;

import app.BinaryFunction;
import app.Conversion;
import app.Maybe;
import app.PartialMapping;
import app.UnaryFunction;
import app.collection.Cursor;
import app.collection.GenericSeq;
import app.collection.IndexedOps;
import app.collection.IterableCollection;
import app.collection.Seq;
import app.collection.SeqOps;
import app.collection.SliceIteration;
import app.collection.SliceSupport;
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
import app.numbers.IntWrapper;
import app.reflect.ElementType;
import app.runtime.Unboxing;

/**
 * Node implementation encapsulating another node with certain bounds.
 */
public final class SlicedNode implements SliceView {
	/**
	 * Wrapped view. It is non-null because the constructor rejects null, and sourceView(),
	 * origin() and source() all return it.
	 */
	private final IndexedView source;
	/**
	 * Stored as given, with no range check, and reported by sliceSize(). length() does not read it
	 * directly; it asks Views.slicedLength.
	 */
	private final int size;
	/**
	 * Stored as given; in this class it is only reported back by sliceDepth().
	 */
	private final int depth;

	/**
	 * Constructor.
	 * 
	 * @param source
	 *            view to wrap
	 * @param size
	 *            value returned by {@link #sliceSize()}
	 * @param depth
	 *            value returned by {@link #sliceDepth()}
	 */
	public SlicedNode(final IndexedView source, final int size, final int depth) {
		// Rejects a null source at construction; size and depth are accepted without checks,
		// including negative values.
		if (source == null)
			throw new NullPointerException();
		this.source = source;
		this.size = size;
		this.depth = depth;
	}

	@Override
	public TextBuilder appendTo(final TextBuilder seed,
			final String start, final String nodeSeparator, final String end) {
		return Views.appendTo(this, seed, start, nodeSeparator, end);
	}
	
	/**
	 * The second argument, named size here, becomes subRange's until parameter and so ends up as
	 * the upper bound given to slice after normalization.
	 */
	@Override
	public IndexedView viewRange(final int start, final int size) {
		return subRange(start, size);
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
		return Views.filter((IndexedView) this, predicate);
	}
	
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
		return Views.init((IndexedView) this);
	}
	
	@Override
	public IndexedView initTyped() {
		return init();
	}
	
	@Override
	public int sliceDepth() {
		return depth;
	}
	
	@Override
	public CollectionFactory companion() {
		return IndexedSeqFactory.INSTANCE;
	}

	/**
	 * The cursor comes from Views.slicedIterator, which receives this node as a SliceIteration;
	 * foreach uses the matching sliced helper.
	 */
	@Override
	public Cursor iterator() {
		return Views.slicedIterator((SliceIteration) this);
	}

	@Override
	public String stringPrefix() {
		return Views.slicedStringPrefix((SliceIteration) this);
	}

	/**
	 * Casts this node itself to MutableIndexedView. asTraversable, asIterable, asGenericSeq and
	 * asOnce all route through here.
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

	@Override
	public Object lastIndexed() {
		return Views.lastIndexed(this);
	}

	@Override
	public boolean isDefinedAt(final int index) {
		return Views.isDefinedAt((SeqOps) this, index);
	}

	@Override
	public boolean contains(final Object value) {
		return Views.contains((SeqOps) this, value);
	}

	@Override
	public int segmentLength(final UnaryFunction predicate, final int from) {
		return Views.segmentLength(this, predicate, from);
	}

	@Override
	public int indexWhere(final UnaryFunction predicate, final int from) {
		return Views.indexWhere(this, predicate, from);
	}

	@Override
	public int prefixLength(final UnaryFunction predicate) {
		return Views.prefixLength((SeqOps) this, predicate);
	}

	@Override
	public int indexOf(final Object value) {
		return Views.indexOf((SeqOps) this, value);
	}

	@Override
	public int sliceSize() {
		return size;
	}
	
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

	@Override
	public View flatMapView(final UnaryFunction function) {
		return Views.flatMapView((View) this, function);
	}

	@Override
	public View sourceView() {
		return source;
	}

	@Override
	public Buffer toBuffer() {
		return Views.toBuffer((TraversableOnceOps) this);
	}

	@Override
	public String mkString() {
		return Views.mkString((TraversableOnceOps) this);
	}

	/**
	 * Integer.MAX_VALUE is the largest int, so the end bound can never fall below length(). Only
	 * start limits the result.
	 */
	@Override
	public View dropFrom(final int start) {
		return slice(start, Integer.MAX_VALUE);
	}

	@Override
	public Cursor reverseIterator() {
		return Views.reverseIterator(this);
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
	public LazyStream toStream() {
		return Views.toStream((IterableCollection) this);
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

	/**
	 * Casts the argument, not this. castGeneric and castOnce forward here, so a value of another
	 * type fails with ClassCastException.
	 */
	@Override
	public MutableIndexedView castView(final Object value) {
		return (MutableIndexedView) value;
	}

	@Override
	public boolean nonEmpty() {
		return Views.nonEmpty((TraversableOnceOps) this);
	}

	@Override
	public ParallelView parallelIndexed() {
		return Views.parallelIndexed((Parallelizable) this);
	}

	@Override
	public Object headOptimized() {
		return Views.headOptimized((IndexedOps) this);
	}

	@Override
	public Object lastOptimized() {
		return Views.lastOptimized((IndexedOps) this);
	}

	/**
	 * Derived through Views.slicedLength instead of being returned from the size field. size()
	 * calls this method, so size() and sliceSize() can differ.
	 */
	@Override
	public int length() {
		return Views.slicedLength((SliceSupport) this);
	}

	@Override
	public IndexedView reverse() {
		return Views.reverse((ReversibleSeq) this);
	}

	@Override
	public int applyInt(final int value) {
		return Views.applyInt((UnaryFunction) this, value);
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
	public int lengthCompare(final int length) {
		return Views.lengthCompare((IndexedOps) this, length);
	}

	@Override
	public Seq dropTyped(final int start) {
		return drop(start);
	}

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
	public View mapView(final UnaryFunction function) {
		return Views.mapView((View) this, function);
	}

	@Override
	public ParallelView parallel() {
		return Views.parallel((Seq) this);
	}

	@Override
	public UnaryFunction lift() {
		return Views.lift((PartialMapping) this);
	}

	/**
	 * Element lookup goes through Views.slicedApply with this node as SliceSupport. Handling of an
	 * out-of-range index is left to that helper.
	 */
	@Override
	public Object apply(final int index) {
		return Views.slicedApply((SliceSupport) this, index);
	}

	@Override
	public Seq origin() {
		return source;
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
	public Seq source() {
		return source;
	}

	@Override
	public ImmutableMap toMap(final Conversion conversion) {
		return Views.toMap((TraversableOnceOps) this, conversion);
	}

	/**
	 * The builder factory is not used. The result is the lazy view from mapView; appendAll, append
	 * and flatMap follow the same pattern.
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

	@Override
	public int size() {
		return length();
	}

	/**
	 * Each bound is wrapped in a new IntWrapper and passed through normalized() before slice
	 * receives it, so slice never sees the raw arguments.
	 */
	@Override
	public IndexedView subRange(final int from, final int until) {
		return slice(new IntWrapper(from).normalized(), new IntWrapper(until).normalized());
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
	public void applyVoid(final int value) {
		Views.applyVoid((UnaryFunction) this, value);
	}

	@Override
	public void foreach(final UnaryFunction function) {
		Views.slicedForeach((SliceIteration) this, function);
	}

	/**
	 * Unboxes with Unboxing.toInt, so the boxed form answers the same as isDefinedAt for the same
	 * number; applyBoxed does the same for apply.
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
	public Maybe find(final UnaryFunction predicate) {
		return Views.find((IndexedOps) this, predicate);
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
	public View concat(final TraversableCollection other) {
		return Views.concat(this, other);
	}

	@Override
	public IndexedView drop(final int count) {
		return Views.drop((IndexedView) this, count);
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
	public String toString() {
		return Views.viewToString((Seq) this);
	}

	@Override
	public Object repr() {
		// Returns this node itself, not a copy.
		return this;
	}

	/**
	 * Same Integer.MAX_VALUE end bound as dropFrom, typed as Seq. dropTyped goes through drop and
	 * Views.drop instead.
	 */
	@Override
	public Seq dropSeq(final int start) {
		return slice(start, Integer.MAX_VALUE);
	}
}
