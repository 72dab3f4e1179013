/*
 * Implements the tree views' operations as static methods, each taking the receiver as its first
 * argument. Lazy cursors are built on Ahead, which fetches one element ahead; index-based
 * sequences become cursors through over(). Copying operations first gather elements into an
 * ArrayList, then wrap it in an ArrayView, or pass it to a BuilderFactory when one is given.
 * filter and slice return CachedIndexNode and SlicedNode wrappers. The filtered and sliced methods
 * compute elements from a view's base and indices, or from its source and bounds.
 */
package app.tree;

import app.BinaryFunction;
import app.Conversion;
import app.Maybe;
import app.PartialMapping;
import app.Thunk;
import app.UnaryFunction;
import app.collection.Cursor;
import app.collection.FilterIteration;
import app.collection.FilterSupport;
import app.collection.IndexedOps;
import app.collection.IterableCollection;
import app.collection.Seq;
import app.collection.SeqOps;
import app.collection.SliceIteration;
import app.collection.SliceSupport;
import app.collection.TraversableCollection;
import app.collection.TraversableOnceOps;
import app.collection.View;
import app.collection.persistent.ImmutableMap;
import app.collection.persistent.ImmutableSeq;
import app.collection.persistent.LazyStream;
import app.collection.support.BuilderFactory;
import app.collection.support.Parallelizable;
import app.math.Numeric;
import app.numbers.IntWrapper;
import app.reflect.ElementType;
import app.runtime.Unboxing;
import java.lang.reflect.Array;
import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

/**
 * The operations of the app.tree views: each overload is the body of the member of the same name
 * on the type of its first parameter. Materialised results are ArrayViews; pairs are map entries.
 */
public final class Views {

	private Views() {
	}

	/** A cursor that looks one element ahead: fetch() stores it in item, or returns false at the end. */
	private abstract static class Ahead implements Cursor {
		/**
		 * Set by fetch() just before it returns true; next() hands it out.
		 */
		Object item;
		private int state; // 0: not fetched, 1: item ready, 2: ended

		/**
		 * Must either store the next element in item and return true, or return false at the end.
		 * It is called only from hasNext, while state is 0.
		 */
		abstract boolean fetch();

		@Override
		public boolean hasNext() {
			// Caching the fetch result lets repeated hasNext calls avoid consuming more elements.
			// Once state is 2, fetch is never called again.
			if (state == 0)
				state = fetch() ? 1 : 2;
			return state == 1;
		}

		@Override
		public Object next() {
			if (!hasNext())
				throw new NoSuchElementException("next on empty iterator");
			// The state goes back to 0 so the following hasNext fetches a fresh element; item
			// still holds the value returned here.
			state = 0;
			return item;
		}

		@Override
		public String toString() {
			return cursorToString(this);
		}
	}

	/**
	 * Gives at(0) to at(count-1) in order, so count 3 yields at(0), at(1), at(2); a count of zero
	 * or less gives an empty cursor.
	 */
	private static Cursor over(IntFunction<Object> at, int count) {
		return new Ahead() {
			private int index;

			@Override
			boolean fetch() {
				if (index >= count)
					return false;
				item = at.apply(index++);
				return true;
			}
		};
	}

	private static Cursor it(TraversableOnceOps elements) {
		// A cursor argument is used as it is, so reading from the result advances the caller's
		// cursor. Anything else is cast to IterableCollection, which throws ClassCastException if
		// it is not one.
		return elements instanceof Cursor ? (Cursor) elements : ((IterableCollection) elements).iterator();
	}

	private static List<Object> list(TraversableOnceOps elements) {
		List<Object> list = new ArrayList<>();
		elements.foreach(list::add);
		return list;
	}

	private static ArrayView seq(List<Object> list) {
		return new ArrayView(list.toArray());
	}

	private static Object build(BuilderFactory factory, List<Object> list) {
		// A null factory falls back to an ArrayView of the elements.
		return factory == null ? seq(list) : factory.of(list.toArray());
	}

	private static boolean ok(UnaryFunction predicate, Object element) {
		// The predicate's result must be a Boolean: a null result throws NullPointerException on
		// unboxing, and another type throws ClassCastException.
		return Unboxing.toBoolean(predicate.applyBoxed(element));
	}

	private static PartialMapping partial(UnaryFunction defined, UnaryFunction function) {
		return new PartialMapping() {
			@Override
			public boolean isDefinedAtBoxed(Object value) {
				return ok(defined, value);
			}

			@Override
			public Object applyBoxed(Object value) {
				return function.applyBoxed(value);
			}
		};
	}

	private static void noElement(boolean empty, String what) {
		// The message names the operation, for example "head of empty collection".
		if (empty)
			throw new NoSuchElementException(what + " of empty collection");
	}

	// Strings

	public static TextBuilder appendTo(TraversableOnceOps elements, TextBuilder builder, String start, String separator, String end) {
		// A one-element array lets the lambda change the flag. The separator goes before every
		// element except the first, so elements a and b with start "[", separator ", " and end "]"
		// give "[a, b]".
		boolean[] first = { true };
		builder.append(start);
		elements.foreach(element -> {
			if (!first[0])
				builder.append(separator);
			first[0] = false;
			return builder.append(element);
		});
		return builder.append(end);
	}

	public static String mkStringFull(TraversableOnceOps elements, String start, String separator, String end) {
		return appendTo(elements, new TextBuilder(), start, separator, end).toString();
	}

	public static String mkStringSep(TraversableOnceOps elements, String separator) {
		return mkStringFull(elements, "", separator, "");
	}

	public static String mkString(TraversableOnceOps elements) {
		return mkStringFull(elements, "", "", "");
	}

	public static String viewToString(Seq seq) {
		// With prefix P and elements 1 and 2 this gives "P(1, 2)"; an empty sequence gives "P()".
		return mkStringFull(seq, seq.stringPrefix() + "(", ", ", ")");
	}

	public static String filteredStringPrefix(FilterIteration view) {
		return "FilteredView";
	}

	public static String slicedStringPrefix(SliceIteration view) {
		return "SlicedView";
	}

	public static String cursorToString(Cursor cursor) {
		// Calling hasNext on an Ahead cursor fetches one element ahead, but that element is not
		// lost: the next call to next() still returns it.
		return (cursor.hasNext() ? "non-empty" : "empty") + " iterator";
	}

	// Traversals

	public static int size(TraversableOnceOps elements) {
		// Copies every element just to count them, so it takes time and memory in proportion to
		// the size.
		return list(elements).size();
	}

	public static boolean nonEmpty(TraversableOnceOps elements) {
		return !elements.isEmpty();
	}

	public static Object foldLeft(TraversableOnceOps elements, Object seed, BinaryFunction operator) {
		Object[] result = { seed };
		// Applies the operator left to right: seed 0 with plus over 1, 2, 3 gives ((0+1)+2)+3.
		elements.foreach(element -> result[0] = operator.apply(result[0], element));
		return result[0];
	}

	public static Object foldRight(TraversableOnceOps elements, Object seed, BinaryFunction operator) {
		// Copies the elements into an ArrayView first so they can be read backwards by index.
		return indexedFoldRight(seq(list(elements)), seed, operator);
	}

	public static Object indexedFoldRight(IndexedOps seq, Object seed, BinaryFunction operator) {
		Object result = seed;
		// Runs from the last index down: elements 1, 2, 3 give op(1, op(2, op(3, seed))). An empty
		// sequence returns the seed.
		for (int i = seq.length() - 1; i >= 0; i--)
			result = operator.apply(seq.apply(i), result);
		return result;
	}

	public static Object sum(TraversableOnceOps elements, Numeric numeric) {
		return foldLeft(elements, numeric.zero(), numeric::plus);
	}

	public static Buffer toBuffer(TraversableOnceOps elements) {
		return new Buffer(list(elements));
	}

	public static ImmutableSeq toImmutableSeq(TraversableOnceOps elements) {
		return seq(list(elements));
	}

	public static ImmutableMap toMap(TraversableOnceOps elements, Conversion conversion) {
		// LinkedHashMap keeps the order in which keys first appear. A repeated key keeps its first
		// position but takes the later value.
		Map<Object, Object> map = new LinkedHashMap<>();
		elements.foreach(element -> {
			Map.Entry<?, ?> entry = conversion.toEntry(element);
			return map.put(entry.getKey(), entry.getValue());
		});
		return new ImmutableMap(map);
	}

	public static Object toArray(TraversableOnceOps elements, ElementType elementType) {
		List<Object> list = list(elements);
		Object array = Array.newInstance(elementType.componentType(), list.size());
		// For a primitive component type, Array.set unwraps each element and throws
		// IllegalArgumentException if the element does not convert.
		for (int i = 0; i < list.size(); i++)
			Array.set(array, i, list.get(i));
		return array;
	}

	public static void copyToArray(TraversableOnceOps elements, Object array, int start) {
		copyToArrayRange(elements, array, start, Integer.MAX_VALUE);
	}

	/** Copies at most count elements into array from index start, stopping at the array's end. */
	public static void copyToArrayRange(TraversableOnceOps elements, Object array, int start, int count) {
		Cursor cursor = it(elements);
		// The sum is done in long so a count of Integer.MAX_VALUE cannot overflow. With an array
		// of length 10 and start 3, end is 10, so at most 7 elements are copied.
		long end = Math.min(Array.getLength(array), (long) start + count);
		for (int i = start; i < end && cursor.hasNext(); i++)
			Array.set(array, i, cursor.next());
	}

	public static void indexedCopyToArrayRange(IndexedOps seq, Object array, int start, int count) {
		// Copies from index 0 of the sequence, and at most the smallest of the sequence length,
		// the count and the room left in the array. For example, length 5, count 10, an array of
		// length 4 and start 1 give 3. A negative result copies nothing.
		long n = Math.min(Math.min(seq.length(), count), (long) Array.getLength(array) - start);
		for (int i = 0; i < n; i++)
			Array.set(array, start + i, seq.apply(i));
	}

	public static Object head(TraversableCollection elements) {
		Cursor cursor = it(elements);
		// Throws NoSuchElementException ("head of empty collection") before next() is called.
		noElement(!cursor.hasNext(), "head");
		return cursor.next();
	}

	public static Object headIterable(IterableCollection elements) {
		return head(elements);
	}

	public static Maybe headOption(TraversableCollection elements) {
		Cursor cursor = it(elements);
		return cursor.hasNext() ? Maybe.of(cursor.next()) : Maybe.empty();
	}

	public static Object last(TraversableCollection elements) {
		Cursor cursor = it(elements);
		noElement(!cursor.hasNext(), "last");
		Object last;
		// The do-while is safe because the empty case has already thrown; it keeps the last value
		// read.
		do
			last = cursor.next();
		while (cursor.hasNext());
		return last;
	}

	/** The elements that pass, and those that fail, as the key and value of one entry. */
	public static Object partition(TraversableCollection elements, UnaryFunction predicate) {
		List<Object> passed = new ArrayList<>(), failed = new ArrayList<>();
		// Each element is tested once and lands in exactly one list, keeping its order. The
		// passing elements become the entry's key and the failing ones its value, each as an
		// ArrayView.
		elements.foreach(element -> (ok(predicate, element) ? passed : failed).add(element));
		return new SimpleImmutableEntry<>(seq(passed), seq(failed));
	}

	public static boolean sameElementsAs(IterableCollection elements, IterableCollection other) {
		Cursor left = elements.iterator(), right = other.iterator();
		while (left.hasNext() && right.hasNext())
			if (!Objects.equals(left.next(), right.next()))
				return false;
		// Equal only if both cursors ran out together; if one is longer, the result is false.
		return left.hasNext() == right.hasNext();
	}

	public static Object zip(IterableCollection elements, IterableCollection other, BuilderFactory factory) {
		// Stops at the shorter side: [1, 2, 3] zipped with [a, b] gives the two entries 1=a and
		// 2=b.
		return build(factory, list(cursorZip(elements.iterator(), other.iterator())));
	}

	public static LazyStream toStream(IterableCollection elements) {
		return new LazyStream(elements.iterator());
	}

	// Sequences by index

	public static Cursor iterator(SeqOps seq) {
		// The length is read once, when the cursor is made; elements are then read lazily through
		// apply.
		return over(seq::apply, seq.length());
	}

	public static Cursor reverseIterator(SeqOps seq) {
		int n = seq.length();
		// Maps step i to index n-1-i, so a length of 3 reads indices 2, 1, 0.
		return over(i -> seq.apply(n - 1 - i), n);
	}

	public static boolean isDefinedAt(SeqOps seq, int index) {
		return index >= 0 && index < seq.length();
	}

	public static int indexWhere(SeqOps seq, UnaryFunction predicate, int from) {
		// A negative from starts at 0; the method returns -1 when no element passes.
		for (int i = Math.max(from, 0), n = seq.length(); i < n; i++)
			if (ok(predicate, seq.apply(i)))
				return i;
		return -1;
	}

	public static int segmentLength(SeqOps seq, UnaryFunction predicate, int from) {
		// Counts the run of passing elements from start: [1, 2, 5, 1] with x < 3 from 0 gives 2.
		int start = Math.max(from, 0), i = start;
		for (int n = seq.length(); i < n && ok(predicate, seq.apply(i));)
			i++;
		return i - start;
	}

	public static int prefixLength(SeqOps seq, UnaryFunction predicate) {
		return segmentLength(seq, predicate, 0);
	}

	public static int indexOfFrom(SeqOps seq, Object value, int from) {
		return indexWhere(seq, element -> Objects.equals(element, value), from);
	}

	public static int indexOf(SeqOps seq, Object value) {
		return indexOfFrom(seq, value, 0);
	}

	public static boolean contains(SeqOps seq, Object value) {
		return indexOf(seq, value) >= 0;
	}

	public static boolean equalTo(SeqOps seq, Object other) {
		// The other side's canEqual decides first, then the lengths, and only then are the
		// elements compared.
		return other instanceof SeqOps && ((SeqOps) other).canEqual(seq) && ((SeqOps) other).length() == seq.length()
				&& sameElementsAs(seq, (SeqOps) other);
	}

	/** The hash of java.util.List over the elements, so equal sequences hash alike. */
	public static int hashCodeOf(SeqOps seq) {
		int hash = 1;
		// Uses the same formula as java.util.List.hashCode: the elements 1 and 2 give
		// 31*(31*1+1)+2 = 994.
		for (int i = 0, n = seq.length(); i < n; i++)
			hash = 31 * hash + Objects.hashCode(seq.apply(i));
		return hash;
	}

	public static boolean exists(IndexedOps seq, UnaryFunction predicate) {
		return indexWhere(seq, predicate, 0) >= 0;
	}

	public static boolean forall(IndexedOps seq, UnaryFunction predicate) {
		// True on an empty sequence, because the run length 0 equals the length 0.
		return segmentLength(seq, predicate, 0) == seq.length();
	}

	public static Maybe find(IndexedOps seq, UnaryFunction predicate) {
		int i = indexWhere(seq, predicate, 0);
		return i < 0 ? Maybe.empty() : Maybe.of(seq.apply(i));
	}

	public static boolean isEmpty(IndexedOps seq) {
		return seq.length() == 0;
	}

	public static int lengthCompare(IndexedOps seq, int length) {
		return Integer.compare(seq.length(), length);
	}

	public static Object headIndexed(IndexedOps seq) {
		noElement(seq.length() == 0, "head");
		return seq.apply(0);
	}

	public static Object headOptimized(IndexedOps seq) {
		return headIndexed(seq);
	}

	public static Object lastIndexed(IndexedOps seq) {
		int n = seq.length();
		noElement(n == 0, "last");
		return seq.apply(n - 1);
	}

	public static Object lastOptimized(IndexedOps seq) {
		return lastIndexed(seq);
	}

	public static boolean sameElements(IndexedOps seq, IterableCollection other) {
		// The length shortcut applies only when the other side is a SeqOps; otherwise the elements
		// alone decide.
		return (!(other instanceof SeqOps) || ((SeqOps) other).length() == seq.length()) && sameElementsAs(seq, other);
	}

	// Filter view

	public static IndexedView filter(IndexedView view, UnaryFunction predicate) {
		return new CachedIndexNode(view, predicate);
	}

	/** The base indices whose element passes the predicate; reads only base() and predicate(). */
	public static int[] filteredIndices(FilterSupport view) {
		Seq base = view.base();
		UnaryFunction predicate = view.predicate();
		// For example, base [3, 8, 5] with x > 4 gives [1, 2]. The predicate runs over the whole
		// base on each call.
		return IntStream.range(0, base.length()).filter(i -> ok(predicate, base.apply(i))).toArray();
	}

	public static Object filteredApply(FilterSupport view, int index) {
		// Position index of the view maps to the index-th passing base index; an index outside
		// that array throws ArrayIndexOutOfBoundsException.
		return view.base().apply(view.indices()[index]);
	}

	public static void filteredForeach(FilterIteration view, UnaryFunction function) {
		Seq base = view.base();
		for (int i : view.indices())
			function.applyBoxed(base.apply(i));
	}

	public static Cursor filteredIterator(FilterIteration view) {
		Seq base = view.base();
		int[] indices = view.indices();
		// The indices are taken once, so the cursor reads the set of passing positions as it stood
		// when the cursor was made.
		return over(i -> base.apply(indices[i]), indices.length);
	}

	// Slice view: sliceSize() is the from bound, sliceDepth() the until bound

	public static IndexedView slice(IndexedView view, int from, int until) {
		return new SlicedNode(view, from, until);
	}

	public static IndexedView take(IndexedView view, int count) {
		return slice(view, 0, count);
	}

	public static IndexedView drop(IndexedView view, int count) {
		return slice(view, count, Integer.MAX_VALUE);
	}

	public static IndexedView init(IndexedView view) {
		int n = view.length();
		noElement(n == 0, "init");
		// Throws on an empty view; otherwise it keeps all elements but the last.
		return slice(view, 0, n - 1);
	}

	public static IndexedView takeWhile(IndexedView view, UnaryFunction predicate) {
		// [1, 2, 5, 1] with x < 3 has a prefix of length 2, so the result is slice(0, 2), that is
		// [1, 2]; dropWhile with the same predicate gives slice(2, end), that is [5, 1].
		return slice(view, 0, prefixLength(view, predicate));
	}

	public static IndexedView dropWhile(IndexedView view, UnaryFunction predicate) {
		return slice(view, prefixLength(view, predicate), Integer.MAX_VALUE);
	}

	/** Slices from start until the second bound, both clamped to 0; never goes through subRange. */
	public static IndexedView viewRange(IndexedView view, int start, int until) {
		// For example, (-2, 3) becomes slice(0, 3).
		return slice(view, new IntWrapper(start).normalized(), new IntWrapper(until).normalized());
	}

	public static int slicedLength(SliceSupport view) {
		// The from bound is clamped to 0 and the until bound to the source length. From 2 until
		// Integer.MAX_VALUE over length 5 gives 3; from 4 until 2 gives max(0, -2) = 0.
		return Math.max(0, Math.min(view.sliceDepth(), view.source().length()) - Math.max(view.sliceSize(), 0));
	}

	public static Object slicedApply(SliceSupport view, int index) {
		int n = slicedLength(view);
		if (index < 0 || index >= n)
			throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + n);
		// View index 0 is source index max(from, 0), so the elements are offset by the clamped
		// from bound.
		return view.source().apply(Math.max(view.sliceSize(), 0) + index);
	}

	public static void slicedForeach(SliceIteration view, UnaryFunction function) {
		Seq source = view.source();
		// For from 2 and a length of 3, this visits source indices 2, 3, 4.
		for (int i = Math.max(view.sliceSize(), 0), n = i + slicedLength(view); i < n; i++)
			function.applyBoxed(source.apply(i));
	}

	public static Cursor slicedIterator(SliceIteration view) {
		Seq source = view.source();
		int from = Math.max(view.sliceSize(), 0);
		return over(i -> source.apply(from + i), slicedLength(view));
	}

	// Built sequences

	public static IndexedView reverse(ReversibleSeq seq) {
		// Copies the elements in reverse into a new ArrayView rather than making a lazy view.
		return seq(list(reverseIterator(seq)));
	}

	public static View mapView(View view, UnaryFunction function) {
		List<Object> list = new ArrayList<>();
		view.foreach(element -> list.add(function.applyBoxed(element)));
		return seq(list);
	}

	/** The function gives a collection or a cursor per element; their elements are joined. */
	public static View flatMapView(View view, UnaryFunction function) {
		List<Object> list = new ArrayList<>();
		// Each result must be a TraversableOnceOps, or the cast throws ClassCastException; the
		// elements of every result are appended in order.
		view.foreach(element -> list.addAll(list((TraversableOnceOps) function.applyBoxed(element))));
		return seq(list);
	}

	public static View appendView(View view, Object element) {
		List<Object> list = list(view);
		list.add(element);
		return seq(list);
	}

	public static View concat(View view, TraversableCollection other) {
		List<Object> list = list(view);
		list.addAll(list(other));
		return seq(list);
	}

	public static View appendAllView(View view, IterableCollection other) {
		return concat(view, other);
	}

	public static Object prepend(Seq seq, Object element, BuilderFactory factory) {
		List<Object> list = list(seq);
		list.add(0, element);
		return build(factory, list);
	}

	public static Object prependAll(Seq seq, TraversableOnceOps prefix) {
		List<Object> list = list(prefix);
		list.addAll(list(seq));
		return seq(list);
	}

	public static Object collect(Seq seq, PartialMapping function, BuilderFactory factory) {
		List<Object> list = new ArrayList<>();
		// The && evaluates applyBoxed only where the function is defined. list.add always returns
		// true, so the boolean only stands in for the lambda's result.
		seq.foreach(element -> function.isDefinedAtBoxed(element) && list.add(function.applyBoxed(element)));
		return build(factory, list);
	}

	public static ParallelView parallel(Seq seq) {
		return new ParallelView(seq);
	}

	public static ParallelView parallelIndexed(Parallelizable seq) {
		return new ParallelView(seq);
	}

	// Functions

	public static int applyInt(UnaryFunction function, int value) {
		// A Character result gives its char code; any other result must be a Number and is
		// narrowed by intValue.
		return Unboxing.toInt(function.applyBoxed(value));
	}

	public static boolean applyBoolean(UnaryFunction function, int value) {
		return ok(function, value);
	}

	public static void applyVoid(UnaryFunction function, int value) {
		function.applyBoxed(value);
	}

	public static void applyVoidLong(UnaryFunction function, long value) {
		function.applyBoxed(value);
	}

	public static UnaryFunction compose(UnaryFunction function, UnaryFunction before) {
		// before runs first, and its result is the input to function.
		return value -> function.applyBoxed(before.applyBoxed(value));
	}

	public static UnaryFunction lift(PartialMapping function) {
		return value -> function.isDefinedAtBoxed(value) ? Maybe.of(function.applyBoxed(value)) : Maybe.empty();
	}

	public static PartialMapping orElse(PartialMapping function, PartialMapping fallback) {
		// Defined wherever either mapping is. Where both are defined, the first mapping is used,
		// and its isDefinedAtBoxed is evaluated again when applying.
		return partial(value -> function.isDefinedAtBoxed(value) || fallback.isDefinedAtBoxed(value),
				value -> (function.isDefinedAtBoxed(value) ? function : fallback).applyBoxed(value));
	}

	public static PartialMapping andThen(PartialMapping function, UnaryFunction next) {
		// Defined exactly where the first mapping is; next is applied to the result without any
		// check of its own.
		return partial(function::isDefinedAtBoxed, value -> next.applyBoxed(function.applyBoxed(value)));
	}

	// Cursors

	public static void cursorForeach(Cursor cursor, UnaryFunction function) {
		// Consumes the cursor; afterwards it has no elements left.
		while (cursor.hasNext())
			function.applyBoxed(cursor.next());
	}

	public static boolean cursorExists(Cursor cursor, UnaryFunction predicate) {
		return cursorFind(cursor, predicate).isPresent();
	}

	public static boolean cursorForall(Cursor cursor, UnaryFunction predicate) {
		// Holds when no failing element is found, so it is true for an empty cursor; it stops at
		// the first failure.
		return !cursorExists(cursor, element -> !ok(predicate, element));
	}

	public static Maybe cursorFind(Cursor cursor, UnaryFunction predicate) {
		while (cursor.hasNext()) {
			Object element = cursor.next();
			if (ok(predicate, element))
				return Maybe.of(element);
		}
		return Maybe.empty();
	}

	public static boolean cursorIsEmpty(Cursor cursor) {
		return !cursor.hasNext();
	}

	public static Seq cursorToSeq(Cursor cursor) {
		return seq(list(cursor));
	}

	public static LazyStream cursorToStream(Cursor cursor) {
		return new LazyStream(cursor);
	}

	public static Cursor cursorFilter(Cursor cursor, UnaryFunction predicate) {
		return new Ahead() {
			@Override
			boolean fetch() {
				while (cursor.hasNext())
					if (ok(predicate, item = cursor.next()))
						return true;
				return false;
			}
		};
	}

	public static Cursor cursorFilterNot(Cursor cursor, UnaryFunction predicate) {
		return cursorFilter(cursor, element -> !ok(predicate, element));
	}

	public static Cursor cursorMap(Cursor cursor, UnaryFunction function) {
		return new Ahead() {
			@Override
			boolean fetch() {
				if (!cursor.hasNext())
					return false;
				item = function.applyBoxed(cursor.next());
				return true;
			}
		};
	}

	public static Cursor cursorTake(Cursor cursor, int count) {
		return new Ahead() {
			private int left = count;

			@Override
			boolean fetch() {
				// A count of zero or less gives an empty cursor. At most count elements are pulled
				// from the source.
				if (left <= 0 || !cursor.hasNext())
					return false;
				left--;
				item = cursor.next();
				return true;
			}
		};
	}

	public static Cursor cursorDrop(Cursor cursor, int count) {
		return new Ahead() {
			private int skip = count;

			@Override
			boolean fetch() {
				// Skipping happens on the first fetch. skip then stays at 0, so later fetches do
				// not skip again.
				for (; skip > 0 && cursor.hasNext(); skip--)
					cursor.next();
				if (!cursor.hasNext())
					return false;
				item = cursor.next();
				return true;
			}
		};
	}

	public static Cursor cursorSlice(Cursor cursor, int from, int until) {
		int start = Math.max(from, 0);
		// From 2 until 5 drops 2 and takes 3. An until at or below the clamped from bound takes
		// nothing, and a negative from starts at 0.
		return cursorTake(cursorDrop(cursor, start), until - start);
	}

	public static Cursor cursorTakeWhile(Cursor cursor, UnaryFunction predicate) {
		return new Ahead() {
			@Override
			boolean fetch() {
				// The first failing element is taken from the source but not returned. After that,
				// Ahead's ended state stops any further fetches.
				return cursor.hasNext() && ok(predicate, item = cursor.next());
			}
		};
	}

	/** Pairs as map entries, while both cursors have elements. */
	public static Cursor cursorZip(Cursor cursor, Cursor other) {
		return new Ahead() {
			@Override
			boolean fetch() {
				// Both sides are checked before either is read, so when one side has ended no
				// element is taken from the other.
				if (!cursor.hasNext() || !other.hasNext())
					return false;
				item = new SimpleImmutableEntry<>(cursor.next(), other.next());
				return true;
			}
		};
	}

	/** This cursor, then the collection or cursor that the thunk gives when this one ends. */
	public static Cursor cursorConcat(Cursor cursor, Thunk rest) {
		return new Ahead() {
			private Cursor current = cursor;
			private boolean second;

			@Override
			boolean fetch() {
				// The thunk is called at most once, and only when the first cursor runs out; the
				// second flag stops it being called again.
				if (!current.hasNext() && !second) {
					second = true;
					current = it((TraversableOnceOps) rest.apply());
				}
				if (!current.hasNext())
					return false;
				item = current.next();
				return true;
			}
		};
	}

	/** The function gives a collection or a cursor per element; their elements follow each other. */
	public static Cursor cursorFlatMap(Cursor cursor, UnaryFunction function) {
		return new Ahead() {
			private Cursor inner;

			@Override
			boolean fetch() {
				// Skips results that have no elements: elements that map to [] and then to [x]
				// yield only x.
				while (inner == null || !inner.hasNext()) {
					if (!cursor.hasNext())
						return false;
					inner = it((TraversableOnceOps) function.applyBoxed(cursor.next()));
				}
				item = inner.next();
				return true;
			}
		};
	}
}
