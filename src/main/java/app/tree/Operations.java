package app.tree;

import app.*;
import app.model.*;
import app.model.common.BuildContext;
import app.model.common.Convertible;
import app.model.derived.Facade;
import app.model.derived.Projection;
import app.model.derived.View;
import app.runtime.Unboxing;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Spliterator;

/**
 * The bodies of the app.model sequence operations: each takes the sequence as its first argument.
 * Traversals go through iterator(), index searches through length() and apply(int); the sequences
 * they build are ArraySequences, except takeWhile (a LazyNode) and slice (a FixedDepthNode).
 */
public final class Operations {

	private Operations() {
	}

	private static List<Object> items(TraversableOps t) {
		List<Object> list = new ArrayList<>();
		t.iterator().forEachRemaining(list::add);
		return list;
	}

	private static Sequence seq(List<Object> list) {
		return Companions.UNBOXED_MASK.of(list.toArray());
	}

	private static boolean test(Term p, Object x) {
		return Unboxing.toBoolean(p.applyBoxed(x));
	}

	private static ElementIterator range(SeqSupport s, int from, int until) {
		return new ElementIterator() {
			private int i = from;

			@Override
			public boolean hasNext() {
				return i < until;
			}

			@Override
			public Object next() {
				if (i >= until) {
					throw new NoSuchElementException();
				}
				return s.apply(i++);
			}
		};
	}

	private static Composable partial(Term f, Term defined) {
		return new Composable() {
			@Override
			public Object applyBoxed(Object x) {
				return f.applyBoxed(x);
			}

			@Override
			public boolean isDefinedAtBoxed(Object x) {
				return test(defined, x);
			}
		};
	}

	// The take-while view (LinkedOps) and the slice view (SequenceOps).

	public static Sequence takeWhile(Sequence s, Term p) {
		return new LazyNode(s, p);
	}

	public static Sequence slice(Sequence s, int from, int until) {
		return new FixedDepthNode(s, from, until);
	}

	/** The length of the owner's prefix that the key accepts; the node's own size is not read. */
	public static int computeSize(LinkedOps n) {
		return prefix(n.getOwner(), n.getKey());
	}

	private static int prefix(SeqSupport s, Term p) {
		int i = 0;
		while (i < s.length() && test(p, s.apply(i))) {
			i++;
		}
		return i;
	}

	public static int length(LinkedOps n) {
		return n.getSize();
	}

	public static int length(SequenceOps n) {
		return Math.max(0, Math.min(n.getWidth(), n.getRoot().length()) - Math.max(n.getDepth(), 0));
	}

	public static Object apply(LinkedOps n, int index) {
		if (index < 0 || index >= n.getSize()) {
			throw new IndexOutOfBoundsException("Index " + index + " out of length " + n.getSize());
		}
		return n.getOwner().apply(index);
	}

	public static Object apply(SequenceOps n, int index) {
		int length = length(n);
		if (index < 0 || index >= length) {
			throw new IndexOutOfBoundsException("Index " + index + " out of length " + length);
		}
		return n.getRoot().apply(Math.max(n.getDepth(), 0) + index);
	}

	public static ElementIterator iterator(LinkedOps n) {
		return range(n.getOwner(), 0, n.getSize());
	}

	public static ElementIterator iterator(SequenceOps n) {
		int from = Math.max(n.getDepth(), 0);
		return range(n.getRoot(), from, from + length(n));
	}

	public static ElementIterator sequenceIterator(SeqSupport s) {
		return range(s, 0, s.length());
	}

	public static String typeLabel(LinkedOps n) {
		return "TakeWhile";
	}

	public static String typeLabel(SequenceOps n) {
		return "Slice";
	}

	// Strings, equality and hash codes.

	public static TextBuilder appendTo(TraversableOps t, TextBuilder builder, String start, String separator, String end) {
		builder.append(start);
		ElementIterator it = t.iterator();
		while (it.hasNext()) {
			builder.append(it.next());
			if (it.hasNext()) {
				builder.append(separator);
			}
		}
		return builder.append(end);
	}

	public static String joinWith(TraversableOps t, String start, String separator, String end) {
		return appendTo(t, new TextBuilder(), start, separator, end).toString();
	}

	public static String join(TraversableOps t, String separator) {
		return joinWith(t, "", separator, "");
	}

	public static String joined(TraversableOps t) {
		return join(t, "");
	}

	/** typeLabel(elements, separated by ", "). */
	public static String render(SequenceLike s) {
		return joinWith(s, s.typeLabel() + "(", ", ", ")");
	}

	/** Equal to another model sequence that accepts this one and has the same elements in order. */
	public static boolean isEqual(SeqSupport s, Object other) {
		if (!(other instanceof SeqSupport) || !((SeqSupport) other).accepts(s)) {
			return false;
		}
		return s.length() == ((SeqSupport) other).length() && sameElements(s, (SeqSupport) other);
	}

	/** The hash code of a java.util.List with the same elements. */
	public static int hash(SeqSupport s) {
		int h = 1;
		for (ElementIterator it = s.iterator(); it.hasNext();) {
			h = 31 * h + Objects.hashCode(it.next());
		}
		return h;
	}

	public static boolean sameElements(CollectionLike c, CollectionLike other) {
		ElementIterator a = c.iterator();
		ElementIterator b = other.iterator();
		while (a.hasNext() && b.hasNext()) {
			if (!Objects.equals(a.next(), b.next())) {
				return false;
			}
		}
		return !a.hasNext() && !b.hasNext();
	}

	// Searches.

	public static boolean isDefinedAt(SeqSupport s, int index) {
		return index >= 0 && index < s.length();
	}

	public static int lengthCompare(SeqSupport s, int len) {
		return Integer.compare(s.length(), len);
	}

	/** First index from {@code from} whose element equals the given one, else -1. */
	public static int findIndex(SeqSupport s, Object element, int from) {
		for (int i = Math.max(from, 0); i < s.length(); i++) {
			if (Objects.equals(s.apply(i), element)) {
				return i;
			}
		}
		return -1;
	}

	public static int positionOf(SeqSupport s, Object element) {
		return findIndex(s, element, 0);
	}

	public static boolean contains(SeqSupport s, Object element) {
		return positionOf(s, element) >= 0;
	}

	/** First index from {@code from} whose element the term accepts, else -1. */
	public static int indexOf(SeqSupport s, Term p, int from) {
		for (int i = Math.max(from, 0); i < s.length(); i++) {
			if (test(p, s.apply(i))) {
				return i;
			}
		}
		return -1;
	}

	/** Last index up to {@code end} whose element the term accepts, else -1. */
	public static int lastIndexOf(SeqSupport s, Term p, int end) {
		for (int i = Math.min(end, s.length() - 1); i >= 0; i--) {
			if (test(p, s.apply(i))) {
				return i;
			}
		}
		return -1;
	}

	public static int count(SeqSupport s, Term p) {
		int n = 0;
		for (ElementIterator it = s.iterator(); it.hasNext();) {
			n += test(p, it.next()) ? 1 : 0;
		}
		return n;
	}

	public static Maybe find(CollectionLike c, Term p) {
		for (ElementIterator it = c.iterator(); it.hasNext();) {
			Object x = it.next();
			if (test(p, x)) {
				return Maybe.of(x);
			}
		}
		return Maybe.empty();
	}

	public static boolean exists(CollectionLike c, Term p) {
		return find(c, p).isPresent();
	}

	public static boolean forAll(CollectionLike c, Term p) {
		return !find(c, x -> !test(p, x)).isPresent();
	}

	public static boolean isEmpty(CollectionLike c) {
		return !c.iterator().hasNext();
	}

	public static boolean nonEmpty(TraversableOps t) {
		return t.iterator().hasNext();
	}

	public static Object first(IterableLike t) {
		return t.iterator().next();
	}

	public static Maybe firstOption(IterableLike t) {
		ElementIterator it = t.iterator();
		return it.hasNext() ? Maybe.of(it.next()) : Maybe.empty();
	}

	public static Object last(CollectionLike c) {
		ElementIterator it = c.iterator();
		Object x = it.next();
		while (it.hasNext()) {
			x = it.next();
		}
		return x;
	}

	// Folds.

	public static Object foldLeft(TraversableOps t, Object initial, BinaryFunction f) {
		Object acc = initial;
		for (ElementIterator it = t.iterator(); it.hasNext();) {
			acc = f.apply(acc, it.next());
		}
		return acc;
	}

	public static Object foldRight(TraversableOps t, Object initial, BinaryFunction f) {
		List<Object> list = items(t);
		Object acc = initial;
		for (int i = list.size() - 1; i >= 0; i--) {
			acc = f.apply(list.get(i), acc);
		}
		return acc;
	}

	public static Object reduceWith(TraversableOps t, app.arith.Arithmetic arithmetic) {
		return foldLeft(t, arithmetic.zero(), arithmetic::plus);
	}

	/** The least element by the comparison (the first of equals). */
	public static Object selectWith(TraversableOps t, app.order.Comparison comparison) {
		ElementIterator it = t.iterator();
		Object best = it.next();
		while (it.hasNext()) {
			Object x = it.next();
			if (comparison.compare(x, best) < 0) {
				best = x;
			}
		}
		return best;
	}

	/** Splits the elements into a sequence of two: those the term accepts, then the rest. */
	public static Object foldWith(IterableLike t, Term p) {
		List<Object> yes = new ArrayList<>();
		List<Object> no = new ArrayList<>();
		t.iterator().forEachRemaining(x -> (test(p, x) ? yes : no).add(x));
		return Companions.UNBOXED_MASK.of(seq(yes), seq(no));
	}

	public static void accept(TraversableOps t, Term f) {
		t.iterator().forEachRemaining(f::applyBoxed);
	}

	// Copies and other forms.

	public static void copyTo(TraversableOps t, Object target, int start) {
		copyRange(t, target, start, Integer.MAX_VALUE);
	}

	/** Copies at most count elements into the array from index start, up to its end. */
	public static void copyRange(TraversableOps t, Object target, int start, int count) {
		ElementIterator it = t.iterator();
		long end = Math.min((long) start + count, java.lang.reflect.Array.getLength(target));
		for (int i = start; i < end && it.hasNext(); i++) {
			java.lang.reflect.Array.set(target, i, it.next());
		}
	}

	public static ListForm toList(TraversableOps t) {
		return new ListForm(items(t).toArray());
	}

	public static Facade facade(TraversableOps t) {
		Facade f = new Facade();
		t.iterator().forEachRemaining(f::add);
		return f;
	}

	public static Projection project(TraversableOps t, UnaryFunction f) {
		Projection p = new Projection();
		t.iterator().forEachRemaining(x -> p.add(f.applyBoxed(x)));
		return p;
	}

	public static View view(CollectionLike c) {
		return new View(c);
	}

	public static StreamForm toStream(SequenceLike s) {
		return new StreamForm(s.iterator(), Long.MAX_VALUE, Spliterator.ORDERED);
	}

	public static StreamForm toSplitForm(Convertible c) {
		return new StreamForm(c.iterator(), c.size(), Spliterator.ORDERED | Spliterator.SIZED);
	}

	public static Sequence toSequence(Sequence s) {
		return s instanceof ArraySequence ? s : seq(items(s));
	}

	// Sequences built from a sequence.

	public static Sequence dropWhile(Sequence s, Term p) {
		return slice(s, prefix(s, p), Integer.MAX_VALUE);
	}

	/** A strict copy without the first count elements (drop gives a slice view instead). */
	public static SequenceLike skip(SequenceLike s, int count) {
		List<Object> list = items(s);
		return seq(list.subList(Math.min(Math.max(count, 0), list.size()), list.size()));
	}

	public static Sequence filter(Sequence s, Term p) {
		List<Object> list = items(s);
		list.removeIf(x -> !test(p, x));
		return seq(list);
	}

	public static Sequence reverse(SeqSupport s) {
		List<Object> list = items(s);
		java.util.Collections.reverse(list);
		return seq(list);
	}

	/** The element in front of the sequence. */
	public static Sequence insert(Sequence s, Object element) {
		List<Object> list = items(s);
		list.add(0, element);
		return seq(list);
	}

	public static Sequence prepend(Sequence s, Term element) {
		return insert(s, element);
	}

	public static Sequence append(Sequence s, Term element) {
		List<Object> list = items(s);
		list.add(element);
		return seq(list);
	}

	private static Sequence both(TraversableOps first, TraversableOps second) {
		List<Object> list = items(first);
		list.addAll(items(second));
		return seq(list);
	}

	public static Sequence concat(Sequence s, CollectionLike other) {
		return both(s, other);
	}

	public static Sequence appendAll(Sequence s, IterableLike other) {
		return both(s, other);
	}

	/** The other elements, then the sequence's. */
	public static Object combine(SequenceLike s, TraversableOps other) {
		return both(other, s);
	}

	/** The elements mapped by the function, a Term. */
	public static Object mapBuilt(SequenceLike s, Object function, BuildContext context) {
		List<Object> list = items(s);
		list.replaceAll(((Term) function)::applyBoxed);
		return seq(list);
	}

	/** The elements where the function is defined, mapped by it. */
	public static Object composeBuilt(SequenceLike s, Composable f, BuildContext context) {
		List<Object> list = items(s);
		list.removeIf(x -> !f.isDefinedAtBoxed(x));
		list.replaceAll(f::applyBoxed);
		return seq(list);
	}

	// The primitive forms of Term.applyBoxed, and the partial functions.

	public static int applyInt(Term t, int value) {
		return Unboxing.toInt(t.applyBoxed(value));
	}

	public static void applyVoid(Term t, int value) {
		t.applyBoxed(value);
	}

	public static boolean applyBoolean(Term t, int value) {
		return test(t, value);
	}

	public static void applyVoidLong(Term t, long value) {
		t.applyBoxed(value);
	}

	/** The term where it is defined, the other term elsewhere. */
	public static Term orElse(Term t, Term other) {
		return x -> t instanceof Composable && !((Composable) t).isDefinedAtBoxed(x) ? other.applyBoxed(x) : t.applyBoxed(x);
	}

	public static Composable andThen(Composable f, Composable next) {
		return partial(x -> next.applyBoxed(f.applyBoxed(x)), x -> f.isDefinedAtBoxed(x) && next.isDefinedAtBoxed(f.applyBoxed(x)));
	}

	public static Composable compose(Composable f, Term first) {
		return partial(x -> f.applyBoxed(first.applyBoxed(x)), x -> f.isDefinedAtBoxed(first.applyBoxed(x)));
	}

	/** A total term: Maybe.of the result where the function is defined, else Maybe.empty(). */
	public static Term unwrap(Composable f) {
		return x -> f.isDefinedAtBoxed(x) ? Maybe.of(f.applyBoxed(x)) : Maybe.empty();
	}
}
