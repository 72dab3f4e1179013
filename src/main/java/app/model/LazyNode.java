/*
 * Sequence node that pairs a non-null owner Sequence with a key term and forwards nearly every
 * operation to the static helpers in Operations. It casts itself to an interface where a specific
 * overload is wanted. The only mutable state is a lazily computed size: getSize computes it once
 * through Operations.computeSize under a lock, then serves it from a field guarded by a volatile
 * flag. Wrapper methods such as skipObject, the *Like variants and the *Built variants call other
 * methods of this class, so their behaviour follows the method they end at.
 */
package app.model;

import app.tree.Operations;
import app.tree.TextBuilder;

/**
 * A sequence node pairing an owner {@link Sequence} with a key term.
 * Its size is computed on first use and cached.
 */
public final class LazyNode implements KeyedSequence
{
    /**
     * Constructs a {@code LazyNode}.
     * @param sh the owner sequence
     * @param forKey the key term
     */
    public LazyNode(Sequence sh, app.Term forKey)
    {
        // Only the owner is checked. forKey may be null and is then stored and returned by getKey
        // as null. Throwing first means no node exists with a null owner.
        if (sh == null) throw new NullPointerException();

        owner = sh;
        key = forKey;
    }

    @Override
    public final app.tree.ListForm toList()
    {
        // The static type produced by each cast decides which Operations overload Java binds to,
        // so a different cast here or below can change which helper runs.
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
        // No cast is applied, so the overload is chosen from LazyNode's full type with all its
        // interfaces.
        return Operations.applyInt(this, value);
    }

    @Override
    public final CollectionLike collection()
    {
        // Resolves through asCollection to self, so the caller gets this node typed as
        // CollectionView.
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
        // iterator, typeLabel and accept pass the node as LinkedOps, not SequenceOps, which
        // selects those Operations overloads.
        return Operations.iterator((LinkedOps) this);
    }

    @Override
    public final String typeLabel()
    {
        return Operations.typeLabel((LinkedOps) this);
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
        // The context argument is ignored and prepend(term) decides the result. The same goes for
        // appendBuilt, insertBuilt and concatBuilt.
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
        // Defined through length, so size and length cannot diverge; getSize is a separate, cached
        // path through Operations.computeSize.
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
        // Each wrapper only widens the type: filterLike returns filter's Sequence as SequenceLike,
        // and this returns it as Object.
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
        // Goes to Operations.skip, not to drop and slice.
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
        // Returns this node, not a copy.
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
        // The result comes from Operations.toSequence, given this node cast to Sequence.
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
        // No context reaches Operations.combine; only the two operands are passed.
        return Operations.combine((SequenceLike) this, other);
    }

    @Override
    public final java.lang.Object composeBuilt(final app.Composable other, final app.model.common.BuildContext context)
    {
        // Together with mapBuilt, this is one of only two *Built methods here whose context is
        // forwarded.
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
        // The index is unboxed with Unboxing.toInt and checked by the int overload, so both forms
        // agree for the same index.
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
        // Worked case: drop(2) calls Operations.slice(this, 2, Integer.MAX_VALUE). Using the
        // largest int as the end bound avoids reading the length before slicing.
        return Operations.slice(this, count, Integer.MAX_VALUE);
    }

    @Override
    public final SequenceLike dropView(final int count)
    {
        // The Sequence from drop is returned under the SequenceLike type.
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
        // The boxed index is unboxed with Unboxing.toInt and sent through apply(int), so the boxed
        // and int forms of apply cannot disagree.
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
        // Equality and hashing both use the SeqSupport view in Operations. Keep them in step,
        // since Java requires equal objects to share a hash code.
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
        Operations.accept((LinkedOps) this, term);
    }

    @Override
    public final void applyVoidLong(final long value)
    {
        Operations.applyVoidLong(this, value);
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
     * Never null, because the constructor rejects a null owner before this is set.
     */
    private final Sequence owner;
    /**
     * May be null, since the constructor does not check it.
     */
    private final app.Term key;

    @Override
    public final Sequence getOwner()
    {
        // getOwner, getOwnerSequence and getOwnerView return the same owner reference under three
        // declared types.
        return owner;
    }

    @Override
    public final SequenceLike getOwnerSequence()
    {
        return owner;
    }

    @Override
    public final SequenceLike getOwnerView()
    {
        return owner;
    }

    @Override
    public final app.model.common.Factory factory()
    {
        // The same shared Companions.UNBOXED_MASK object is returned on every call.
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
        // Accepts every value, null included, without looking at it.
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
    public final int getSize()
    {
        // A read of the volatile flag without locking. Once bit 0 is set, every later call skips
        // the lock and returns the cached value directly.
        if ((sizeState & 1) == 0) // not calculated? calculate
        {
            // The lock on this node lets only one thread run the computation at a time.
            synchronized (this)
            {
                // Checked again under the lock, because another thread may have finished the
                // computation while this one waited. Without this check the size would be computed
                // twice.
                if ((sizeState & 1) == 0)
                {
                    // If computeSize throws, bit 0 stays clear, so the next call retries instead
                    // of returning a stale 0.
                    cachedSize = Operations.computeSize(this);
                    // Set only after cachedSize is written. Because sizeState is volatile, a
                    // thread that later sees bit 0 set also sees that write. For example, if the
                    // first call computes 5 and sets sizeState to 1, the next call finds 1 & 1 ==
                    // 1 and returns 5 without locking.
                    sizeState |= 1;
                }
            }
        }
        // Reached either when the flag was already set or after the locked block ran, so
        // cachedSize holds the computed value in both cases.
        return cachedSize;
    }

    /**
     * The size computed on the first call of {@link #getSize()}.
     */
    private int cachedSize;

    /**
     * Bit 0 is set once {@link #cachedSize} has been computed.
     */
    private volatile int sizeState;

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
        // Always true, independent of owner, key or size.
        return true;
    }

    @Override
    public final CollectionView asView(final java.lang.Object value)
    {
        // Only the argument is cast. A value that is not a CollectionView raises
        // ClassCastException, and null comes back as null.
        return (CollectionView) value;
    }

    @Override
    public final app.Term getKey()
    {
        // Returns the constructor's forKey unchanged, possibly null.
        return key;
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
        // asIterable, asCollection, repr, collection and toIterable all resolve to this cast, so
        // they all yield this node.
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
        // Passes the function and context through to Operations.mapBuilt without change.
        return Operations.mapBuilt(this, function, context);
    }
}
