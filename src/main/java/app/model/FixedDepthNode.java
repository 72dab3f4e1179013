/*
 * Sequence node that holds a non-null root Sequence and two ints, depth and width, all in final
 * fields set once by the constructor. Almost every method hands this node to a static helper in
 * Operations, often after casting it to one interface so that a specific overload is chosen. Many
 * entry points are thin wrappers that call another method of this class before reaching
 * Operations, such as filterObject to filterLike to filter, or collection to asCollection to self.
 * A change to the method at the end of such a chain therefore reaches every wrapper above it.
 */
package app.model;

import app.tree.Operations;
import app.tree.TextBuilder;

/**
 * A sequence node backed by a {@link Sequence}, together with a depth and a width.
 * Nearly every operation is forwarded to the shared implementations in {@link Operations}.
 */
public final class FixedDepthNode implements SliceSequence
{
    /**
     * Constructs a {@code FixedDepthNode}.
     * @param sh the underlying {@link Sequence}
     * @param d the depth of the value
     * @param w the width of the value
     */
    public FixedDepthNode(Sequence sh, int d, int w)
    {
        // Only the sequence is checked. d and w are stored as given with no range check, so a
        // negative depth or width is kept and later returned unchanged. The throw comes before any
        // field is assigned, so a rejected call never yields a half-built node.
        if (sh == null) throw new NullPointerException();

        root = sh;
        depth = d;
        width = w;
    }

    @Override
    public final app.tree.ListForm toList()
    {
        // The cast fixes the static type of the argument, and Java picks the Operations.toList
        // overload from that type. The same holds for every cast of this below, so dropping or
        // changing a cast can quietly switch to another overload.
        return Operations.toList((TraversableOps) this);
    }

    @Override
    public final app.tree.StreamForm toStream()
    {
        return Operations.toStream((SequenceLike) this);
    }

    @Override
    public final String joined()
    {
        return Operations.joined((TraversableOps) this);
    }

    @Override
    public final ElementIterator sequenceIterator()
    {
        return Operations.sequenceIterator((SeqSupport) this);
    }

    @Override
    public final int applyInt(final int value)
    {
        // This is passed with its own class type rather than a chosen interface, so overload
        // resolution sees every interface FixedDepthNode implements.
        return Operations.applyInt(this, value);
    }

    @Override
    public final CollectionLike collection()
    {
        // collection calls asCollection, which calls self, so the result is this very node typed
        // as CollectionView. toIterable and repr end at the same object.
        return asCollection();
    }

    @Override
    public final IterableLike toIterable()
    {
        return asIterable();
    }

    @Override
    public final CollectionView repr()
    {
        return self();
    }

    @Override
    public final ElementIterator iterator()
    {
        // iterator, typeLabel and accept all pass the node as SequenceOps, which selects those
        // Operations overloads.
        return Operations.iterator((SequenceOps) this);
    }

    @Override
    public final String typeLabel()
    {
        return Operations.typeLabel((SequenceOps) this);
    }

    @Override
    public final int indexOf(final app.Term term, final int from)
    {
        return Operations.indexOf(this, term, from);
    }

    @Override
    public final int lastIndexOf(final app.Term term, final int end)
    {
        return Operations.lastIndexOf(this, term, end);
    }

    @Override
    public final void applyVoid(final int value)
    {
        Operations.applyVoid((app.Term) this, value);
    }

    @Override
    public final boolean isDefinedAt(final int index)
    {
        return Operations.isDefinedAt((SeqSupport) this, index);
    }

    @Override
    public final int lengthCompare(final int len)
    {
        return Operations.lengthCompare((SeqSupport) this, len);
    }

    @Override
    public final java.lang.Object prependBuilt(final app.Term term, final app.model.common.BuildContext context)
    {
        // The BuildContext is not used, so the result is exactly prepend(term). appendBuilt,
        // insertBuilt and concatBuilt likewise drop their context.
        return prepend(term);
    }

    @Override
    public final TextBuilder appendTo(final TextBuilder builder, final String start, final String separator, final String end)
    {
        return Operations.appendTo(this, builder, start, separator, end);
    }

    @Override
    public final java.lang.Object appendBuilt(final app.Term term, final app.model.common.BuildContext context)
    {
        return append(term);
    }

    @Override
    public final int length()
    {
        return Operations.length(this);
    }

    @Override
    public final int size()
    {
        // size is defined through length, so the two always report the same count and only length
        // calls into Operations.
        return length();
    }

    @Override
    public final boolean exists(final app.Term term)
    {
        return Operations.exists((CollectionLike) this, term);
    }

    @Override
    public final boolean forAll(final app.Term term)
    {
        return Operations.forAll((CollectionLike) this, term);
    }

    @Override
    public final java.lang.Object filterObject(final app.Term term)
    {
        // The chain is filterObject to filterLike to filter to Operations.filter. Each step only
        // widens the declared return type, from Sequence to SequenceLike to Object.
        return filterLike(term);
    }

    @Override
    public final java.lang.Object dropWhileObject(final app.Term term)
    {
        return dropWhileLike(term);
    }

    @Override
    public final java.lang.Object takeWhileObject(final app.Term term)
    {
        return takeWhileLike(term);
    }

    @Override
    public final java.lang.Object skipObject(final int count)
    {
        // skipObject reaches Operations.skip, not drop, so it follows the skip path rather than
        // the slice path.
        return skip(count);
    }

    @Override
    public final app.model.derived.View view()
    {
        return Operations.view((CollectionLike) this);
    }

    @Override
    public final java.lang.Object asObject()
    {
        // Returns the node itself, not a copy.
        return this;
    }

    @Override
    public final app.model.derived.Projection project(final app.UnaryFunction function)
    {
        return Operations.project((TraversableOps) this, function);
    }

    @Override
    public final Sequence asSequence()
    {
        // asSequence goes through toSequence, which passes this node typed as Sequence to
        // Operations.toSequence.
        return toSequence();
    }

    @Override
    public final java.lang.Object foldLeft(final java.lang.Object initial, final app.BinaryFunction function)
    {
        return Operations.foldLeft((TraversableOps) this, initial, function);
    }

    @Override
    public final java.lang.Object foldRight(final java.lang.Object initial, final app.BinaryFunction function)
    {
        return Operations.foldRight(this, initial, function);
    }

    @Override
    public final java.lang.Object insertBuilt(final java.lang.Object element, final app.model.common.BuildContext context)
    {
        return insert(element);
    }

    @Override
    public final java.lang.Object concatBuilt(final CollectionLike other, final app.model.common.BuildContext context)
    {
        return concat(other);
    }

    @Override
    public final java.lang.Object combineBuilt(final TraversableOps other, final app.model.common.BuildContext context)
    {
        // combineBuilt also ignores its context and calls Operations.combine with only the two
        // sequences.
        return Operations.combine((SequenceLike) this, other);
    }

    @Override
    public final java.lang.Object composeBuilt(final app.Composable other, final app.model.common.BuildContext context)
    {
        // composeBuilt and mapBuilt are the only *Built methods in this class that pass the
        // BuildContext on to Operations.
        return Operations.composeBuilt((SequenceLike) this, other, context);
    }

    @Override
    public final java.lang.Object selectWith(final app.order.Comparison comparison)
    {
        return Operations.selectWith((TraversableOps) this, comparison);
    }

    @Override
    public final String join(final java.lang.String separator)
    {
        return Operations.join((TraversableOps) this, separator);
    }

    @Override
    public final int findIndex(final java.lang.Object predicate, final int from)
    {
        return Operations.findIndex(this, predicate, from);
    }

    @Override
    public final boolean contains(final java.lang.Object element)
    {
        return Operations.contains((SeqSupport) this, element);
    }

    /**
     * Boxed form of {@link #isDefinedAt(int)}.
     */
    @Override
    public final boolean isDefinedAtBoxed(final java.lang.Object index)
    {
        // The boxed index is turned into an int with Unboxing.toInt and then takes the same path as
        // the int overload. Both forms therefore answer alike for the same index.
        return isDefinedAt(app.runtime.Unboxing.toInt(index));
    }

    @Override
    public final int positionOf(final java.lang.Object element)
    {
        return Operations.positionOf((SeqSupport) this, element);
    }

    @Override
    public final int count(final app.Term term)
    {
        return Operations.count((SeqSupport) this, term);
    }

    @Override
    public final Sequence insert(final java.lang.Object element)
    {
        return Operations.insert(this, element);
    }

    @Override
    public final Sequence reverse()
    {
        return Operations.reverse((SeqSupport) this);
    }

    @Override
    public final Sequence drop(final int count)
    {
        // For example, drop(3) becomes Operations.slice(this, 3, Integer.MAX_VALUE). The end bound
        // is the largest int, so no int index lies past it and no length has to be computed here
        // first.
        return Operations.slice(this, count, Integer.MAX_VALUE);
    }

    @Override
    public final SequenceLike dropView(final int count)
    {
        // Returns the Sequence from drop, only typed as SequenceLike.
        return drop(count);
    }

    @Override
    public final java.lang.Object apply(final int index)
    {
        return Operations.apply(this, index);
    }

    /**
     * Boxed form of {@link #apply(int)}.
     */
    @Override
    public final java.lang.Object applyBoxed(final Object index)
    {
        // The index is unboxed with Unboxing.toInt and sent through apply(int), so boxed and unboxed
        // access cannot disagree.
        return apply(app.runtime.Unboxing.toInt(index));
    }

    @Override
    public final String joinWith(final String start, final String separator, final String end)
    {
        return Operations.joinWith(this, start, separator, end);
    }

    @Override
    public final boolean nonEmpty()
    {
        return Operations.nonEmpty((TraversableOps) this);
    }

    @Override
    public final app.model.derived.Facade facade()
    {
        return Operations.facade((TraversableOps) this);
    }

    @Override
    public final boolean equals(final Object o)
    {
        // equals and hashCode both go through Operations with the SeqSupport view. Java requires
        // equal objects to have equal hash codes, so a change to one needs a matching change to
        // the other.
        return Operations.isEqual((SeqSupport) this, o);
    }

    @Override
    public final boolean isEmpty()
    {
        return Operations.isEmpty((CollectionLike) this);
    }

    @Override
    public final void copyTo(final Object target, final int start)
    {
        Operations.copyTo((TraversableOps) this, target, start);
    }

    @Override
    public final void copyRange(final Object target, final int start, final int count)
    {
        Operations.copyRange((CollectionLike) this, target, start, count);
    }

    @Override
    public final int hashCode()
    {
        return Operations.hash((SeqSupport) this);
    }

    @Override
    public final java.lang.String toString()
    {
        return Operations.render((SequenceLike) this);
    }

    @Override
    public final void accept(final app.Term term)
    {
        Operations.accept((SequenceOps) this, term);
    }

    @Override
    public final void applyVoidLong(final long value)
    {
        Operations.applyVoidLong(this, value);
    }

    @Override
    public final int getDepth()
    {
        // Returns the constructor's d argument with no computation.
        return depth;
    }

    @Override
    public final int getWidth()
    {
        return width;
    }

    @Override
    public final java.lang.Object first()
    {
        return Operations.first((IterableLike) this);
    }

    @Override
    public final java.lang.Object last()
    {
        return Operations.last((CollectionLike) this);
    }

    @Override
    public final java.lang.Object foldWith(final app.Term term)
    {
        return Operations.foldWith((IterableLike) this, term);
    }

    /**
     * This is never null, because the constructor throws before assigning it.
     */
    private final Sequence root;
    /**
     * Read only by getDepth in this class, just as width is read only by getWidth.
     */
    private final int depth;
    private final int width;

    @Override
    public final Sequence getRoot()
    {
        // getRoot, getRootSequence and getRootView return the same root reference and differ only
        // in declared type.
        return root;
    }

    @Override
    public final SequenceLike getRootSequence()
    {
        return root;
    }

    @Override
    public final SequenceLike getRootView()
    {
        return root;
    }

    @Override
    public final app.model.common.Factory factory()
    {
        // Every call returns the shared Companions.UNBOXED_MASK constant, so no factory object is
        // built per node.
        return Companions.UNBOXED_MASK;
    }

    @Override
    public final IterableLike asIterable()
    {
        return self();
    }

    @Override
    public final CollectionLike asCollection()
    {
        return self();
    }

    @Override
    public final Sequence toSequence()
    {
        // The node itself, typed as Sequence, is the argument to Operations.toSequence.
        return Operations.toSequence((Sequence) this);
    }

    @Override
    public final SequenceLike skip(final int count)
    {
        return Operations.skip((SequenceLike) this, count);
    }

    @Override
    public final SequenceLike dropWhileLike(final app.Term term)
    {
        return dropWhile(term);
    }

    @Override
    public final SequenceLike takeWhileLike(final app.Term term)
    {
        return takeWhile(term);
    }

    @Override
    public final SequenceLike filterLike(final app.Term term)
    {
        return filter(term);
    }

    @Override
    public final java.lang.Object reduceWith(final app.arith.Arithmetic arithmetic)
    {
        return Operations.reduceWith((TraversableOps) this, arithmetic);
    }

    @Override
    public final boolean accepts(final java.lang.Object value)
    {
        // True for any value, including null, without inspecting it.
        return true;
    }

    @Override
    public final app.Maybe find(final app.Term term)
    {
        return Operations.find((CollectionLike) this, term);
    }

    @Override
    public final app.Maybe firstOption()
    {
        return Operations.firstOption((IterableLike) this);
    }

    @Override
    public final Sequence takeWhile(final app.Term term)
    {
        return Operations.takeWhile(this, term);
    }

    @Override
    public final Sequence dropWhile(final app.Term term)
    {
        return Operations.dropWhile(this, term);
    }

    @Override
    public final Sequence filter(final app.Term term)
    {
        return Operations.filter(this, term);
    }

    @Override
    public final Sequence append(final app.Term term)
    {
        return Operations.append(this, term);
    }

    @Override
    public final Sequence prepend(final app.Term term)
    {
        return Operations.prepend((Sequence) this, term);
    }

    @Override
    public final app.Term orElse(final app.Term other)
    {
        return Operations.orElse((app.Term) this, other);
    }

    @Override
    public final Sequence concat(final CollectionLike other)
    {
        return Operations.concat(this, other);
    }

    @Override
    public final Sequence appendAll(final IterableLike other)
    {
        return Operations.appendAll(this, other);
    }

    @Override
    public final app.Composable andThen(final app.Composable other)
    {
        return Operations.andThen((app.Composable) this, other);
    }

    @Override
    public final app.Composable compose(final app.Term term)
    {
        return Operations.compose((app.Composable) this, term);
    }

    @Override
    public final app.Term unwrap()
    {
        return Operations.unwrap((app.Composable) this);
    }

    @Override
    public final boolean isRepeatable()
    {
        // A constant true; nothing about the root or size is checked.
        return true;
    }

    @Override
    public final CollectionView asView(final java.lang.Object value)
    {
        // This node is not involved: only the argument is cast. A non-null value that is not a
        // CollectionView throws ClassCastException, and null passes through as null.
        return (CollectionView) value;
    }

    @Override
    public final boolean sameElements(final CollectionLike other)
    {
        return Operations.sameElements((CollectionLike) this, other);
    }

    @Override
    public final boolean applyBoolean(final int value)
    {
        return Operations.applyBoolean((app.Term) this, value);
    }

    @Override
    public final CollectionView self()
    {
        // asIterable, asCollection, repr, collection and toIterable all end here, so each returns
        // this same object.
        return (CollectionView) this;
    }

    @Override
    public final app.tree.StreamForm toSplitForm()
    {
        return Operations.toSplitForm((app.model.common.Convertible) this);
    }

    @Override
    public final java.lang.Object mapBuilt(final java.lang.Object function, final app.model.common.BuildContext context)
    {
        // The function and the context are both handed to Operations.mapBuilt unchanged.
        return Operations.mapBuilt(this, function, context);
    }
}
