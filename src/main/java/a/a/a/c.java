package a.a.a;

import a.a.ArraySeq;
import a.a.P;
import a.a.Z;
import a.a.aE;
import a.a.aM;
import a.a.aT;
import a.a.ba;
import a.a.bl;
import a.a.e;
import a.a.f;
import a.a.n;
import a.a.r;
import app.tree.N;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * The helper of the a.* runtime and the a.a sequences: the shared bodies of their members. Each
 * overload takes the receiver first; overloads of one name differ by the type of that receiver.
 */
public final class c {

	private c() {
	}

	/** Applies f to a boxed int and drops the result. */
	public static void a(final a.I f, final int x) {
		f.i(Integer.valueOf(x));
	}

	/** Applies f to a boxed long and drops the result. */
	public static void a(final a.I f, final long x) {
		f.i(Long.valueOf(x));
	}

	/** Applies f to a boxed int; a null result counts as false. */
	public static boolean b(final a.I f, final int x) {
		return t(f.i(Integer.valueOf(x)));
	}

	/** Applies f to a boxed int and unboxes the int result. */
	public static int c(final a.I f, final int x) {
		return a.d.x.e(f.i(Integer.valueOf(x)));
	}

	/** Composition: g first, then f. */
	public static a.I a(final a.I f, final a.I g) {
		return x -> f.i(g.i(x));
	}

	/** andThen: the partial function p, its results passed to k. */
	public static a.u a(final a.u p, final a.I k) {
		return new a.u() {
			@Override
			public boolean f(final Object x) {
				return p.f(x);
			}

			@Override
			public Object i(final Object x) {
				return k.i(p.i(x));
			}
		};
	}

	/** orElse: p where it is defined, otherwise q. */
	public static a.u a(final a.u p, final a.u q) {
		return new a.u() {
			@Override
			public boolean f(final Object x) {
				return p.f(x) || q.f(x);
			}

			@Override
			public Object i(final Object x) {
				return p.f(x) ? p.i(x) : q.i(x);
			}
		};
	}

	/** lift: a total function giving a.y of p's result where p is defined, a.S.a elsewhere. */
	public static a.I a(final a.u p) {
		return x -> p.f(x) ? new a.y(p.i(x)) : a.S.a;
	}


	// Sequences. Results are strict ArraySeqs, except zip (an e) and filter (an f), which are views.

	/** B(): the elements in reverse order. */
	public static P a(final P s) {
		final Object[] xs = array(s);
		java.util.Collections.reverse(Arrays.asList(xs));
		return new ArraySeq(xs);
	}

	/**
	 * The indices in A_() of the elements that pass H(). Computed from A_() and H() alone: the
	 * filter's length() and S_() rest on this.
	 */
	public static int[] a(final aM s) {
		final P h = s.A_();
		final a.I p = s.H();
		final int len = h.length();
		final int[] ks = new int[len];
		int count = 0;
		for (int k = 0; k < len; k++)
			if (t(p.i(h.j(k))))
				ks[count++] = k;
		return Arrays.copyOf(ks, count);
	}

	/** toString: E(), then the elements in parentheses. */
	public static String a(final n s) {
		return add(elems(s.D()), new N(), s.E() + "(", ", ", ")").toString();
	}

	/** a_(): whether there is no element. */
	public static boolean a(final Z s) {
		return !s.D().b();
	}

	/** D() of a filter: the elements of B_() that pass H(). */
	public static bl a(final aT s) {
		final bl it = s.B_().D();
		final a.I p = s.H();
		return new bl() {
			private Object next;
			private boolean ready;

			@Override
			public boolean b() {
				while (!ready && it.b()) {
					next = it.c();
					ready = t(p.i(next));
				}
				return ready;
			}

			@Override
			public Object c() {
				if (!b())
					throw new NoSuchElementException();
				ready = false;
				return next;
			}
		};
	}

	/** q(): the last element. */
	public static Object b(final Z s) {
		final bl it = s.D();
		if (!it.b())
			throw new NoSuchElementException("last of an empty sequence");
		Object x = null;
		while (it.b())
			x = it.c();
		return x;
	}

	/** l_(): an iterator from the last element to the first. */
	public static bl b(final ba s) {
		return new bl() {
			private int k = s.length();

			@Override
			public boolean b() {
				return k > 0;
			}

			@Override
			public Object c() {
				if (k <= 0)
					throw new NoSuchElementException();
				return s.j(--k);
			}
		};
	}

	/** e_(): whether there is an element. */
	public static boolean b(final aE s) {
		return s.c_() != 0;
	}

	/** x(): the elements as a strict sequence. */
	public static aF b(final n s) {
		return seq(elems(s.D()));
	}

	/** E() of a filter: the name of the filtered sequence with F. */
	public static String b(final aT s) {
		return s.B_().E() + "F";
	}

	/** r(): the first element as an optional. */
	public static a.n c(final r s) {
		return s.a_() ? a.S.a : new a.y(s.p());
	}

	/** v(): the sequence as a view; a P is one already, others are copied into an ArraySeq. */
	public static P c(final ba s) {
		return s instanceof P ? (P) s : new ArraySeq(array(s));
	}

	/** f_(): the elements, materialised. */
	public static a.a.b.ab c(final Z s) {
		return seq(elems(s.D()));
	}

	/** z__2(): the elements as a list. */
	public static a.a.b.M c(final aE s) {
		return seq(elems(s));
	}

	/** y(): a copy of the sequence that x() gives. */
	public static aF c(final a.a.c.e s) {
		return new ArraySeq(array(s.x()));
	}

	/** p(): the first element. */
	public static Object d(final r s) {
		final bl it = s.i().D();
		if (!it.b())
			throw new NoSuchElementException("head of an empty sequence");
		return it.c();
	}

	/** hashCode: from the elements in order, so equal sequences hash alike. */
	public static int d(final ba s) {
		int h = 1;
		for (final bl it = s.D(); it.b();)
			h = 31 * h + Objects.hashCode(it.c());
		return h;
	}

	/** k(): an indexed copy. */
	public static i d(final aE s) {
		return seq(elems(s));
	}

	/** l(): the elements' strings, joined. */
	public static String e(final aE s) {
		return a(s, "", "", "");
	}

	/** c(len), lengthCompare: below, at or above 0 as the sequence is shorter than, as long as or longer than len. */
	public static int a(final ba s, final int len) {
		int k = 0;
		for (final bl it = s.D(); it.b(); it.c())
			if (k++ == len)
				return 1;
		return k - len;
	}

	/** k_3(k), take: the first k elements. */
	public static n a(final n s, final int k) {
		final List<Object> l = new ArrayList<>();
		for (final bl it = s.D(); l.size() < k && it.b();)
			l.add(it.c());
		return seq(l);
	}

	/** j(k) of a filter: the element of A_() at the k-th passing index. */
	public static Object a(final aM s, final int k) {
		return s.A_().j(s.S_()[k]);
	}

	/** C(f), map: f of each element. */
	public static P a(final P s, final a.I f) {
		final Object[] xs = array(s);
		for (int k = 0; k < xs.length; k++)
			xs[k] = f.i(xs[k]);
		return new ArraySeq(xs);
	}

	/** f(I) of a filter: runs f on each passing element. */
	public static void a(final aT s, final a.I f) {
		for (final bl it = s.D(); it.b();)
			f.i(it.c());
	}

	/** f(I), foreach: runs f on each element. */
	public static void a(final Z s, final a.I f) {
		for (final bl it = s.D(); it.b();)
			f.i(it.c());
	}

	/** j(p), prefixLength: how many leading elements pass p. */
	public static int a(final ba s, final a.I p) {
		return b(s, p, 0);
	}

	/** e(x): the elements with x appended. */
	public static P a(final P s, final Object x) {
		final Object[] ys = array(s);
		final Object[] xs = Arrays.copyOf(ys, ys.length + 1);
		xs[ys.length] = x;
		return new ArraySeq(xs);
	}

	/** d_(x), indexOf: the first index of x, or -1. */
	public static int a(final ba s, final Object x) {
		return a(s, x, 0);
	}

	/** b(other): the elements, then other's. */
	public static P a(final P s, final r other) {
		final List<Object> l = elems(s);
		l.addAll(elems(other));
		return seq(l);
	}

	/** c(that), zip: the view pairing this sequence with that one. */
	public static P a(final P s, final Z that) {
		return new e(s, that);
	}

	/** a(that), sameElements: the same elements in the same order. */
	public static boolean a(final Z s, final Z that) {
		final bl xs = s.D(), ys = that.D();
		while (xs.b() && ys.b())
			if (!Objects.equals(xs.c(), ys.c()))
				return false;
		return !xs.b() && !ys.b();
	}

	/** a(other, bf): the elements, then other's. */
	public static Object a(final n s, final aE other) {
		final List<Object> l = elems(s.D());
		l.addAll(elems(other));
		return seq(l);
	}

	/** a(sep): the elements' strings separated by sep. */
	public static String a(final aE s, final String sep) {
		return a(s, "", sep, "");
	}

	/** a(ev), toMap: each element, taken as a pair by ev, becomes an entry. */
	public static a.a.b.S a(final aE s, final a.v ev) {
		final java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>();
		s.f(x -> {
			final a.F kv = (a.F) ev.i(x);
			return map.put(kv.a_3, kv.b);
		});
		return new a.a.b.S(map);
	}

	/** a(num), sum: the elements added up by num, from its zero. */
	public static Object a(final aE s, final a.e.a_2 num) {
		final Object[] acc = { num.a() };
		s.f(x -> acc[0] = num.a(acc[0], x));
		return acc[0];
	}

	/** a(tag), toArray: an array of tag's class holding the elements. */
	public static Object a(final aE s, final a.f.c tag) {
		final List<Object> l = elems(s);
		final Object xs = Array.newInstance(tag.a(), l.size());
		copy(l, xs, 0, l.size());
		return xs;
	}

	/** p(p), partition: a pair (a.F) of the elements that pass p and those that do not. */
	public static Object b(final r s, final a.I p) {
		final List<Object> yes = new ArrayList<>(), no = new ArrayList<>();
		s.f(x -> (t(p.i(x)) ? yes : no).add(x));
		return new a.F(seq(yes), seq(no));
	}

	/** B(f), flatMap: the elements of f of each element, in order. */
	public static P b(final P s, final a.I f) {
		final List<Object> l = new ArrayList<>();
		s.f(x -> l.addAll(elems((aE) f.i(x))));
		return seq(l);
	}

	/** b(x), contains. */
	public static boolean b(final ba s, final Object x) {
		return a(s, x, 0) >= 0;
	}

	/** d(k), isDefinedAt: whether k is an index of the sequence. */
	public static boolean b(final ba s, final int k) {
		return k >= 0 && k < s.length();
	}

	/** g(p), exists: whether some element passes p. */
	public static boolean b(final Z s, final a.I p) {
		for (final bl it = s.D(); it.b();)
			if (t(p.i(it.c())))
				return true;
		return false;
	}

	/** equals: other is a sequence that may equal this one (d) and has the same elements. */
	public static boolean c(final ba s, final Object other) {
		return other instanceof ba && ((ba) other).d(s) && a((Z) s, (Z) other);
	}

	/** A(p), filter: the filter view of this sequence. */
	public static P c(final P s, final a.I p) {
		return new f(s, p);
	}

	/** h(p), forall: whether every element passes p. */
	public static boolean c(final Z s, final a.I p) {
		for (final bl it = s.D(); it.b();)
			if (!t(p.i(it.c())))
				return false;
		return true;
	}

	/** z(p), takeWhile: the leading elements that pass p. */
	public static P d(final P s, final a.I p) {
		final Object[] xs = array(s);
		return new ArraySeq(Arrays.copyOf(xs, b(s, p, 0)));
	}

	/** i(p), find: the first element that passes p, as an optional. */
	public static a.n d(final Z s, final a.I p) {
		for (final bl it = s.D(); it.b();) {
			final Object x = it.c();
			if (t(p.i(x)))
				return new a.y(x);
		}
		return a.S.a;
	}

	/** y(p), dropWhile: the elements from the first one that fails p on. */
	public static P e(final P s, final a.I p) {
		final Object[] xs = array(s);
		return new ArraySeq(Arrays.copyOfRange(xs, b(s, p, 0), xs.length));
	}

	/** a(z, op), foldRight: op(x, acc) from the last element to the first. */
	public static Object a(final aE s, final Object z, final a.H op) {
		final List<Object> l = elems(s);
		Object acc = z;
		for (int k = l.size() - 1; k >= 0; k--)
			acc = op.a(l.get(k), acc);
		return acc;
	}

	/** b(z, op), foldLeft: op(acc, x) from the first element to the last. */
	public static Object b(final aE s, final Object z, final a.H op) {
		final Object[] acc = { z };
		s.f(x -> acc[0] = op.a(acc[0], x));
		return acc[0];
	}

	/** b(x, bf): x followed by the elements, built by bf. */
	public static Object a(final ba s, final Object x, final a.a.c.m bf) {
		final Object[] ys = array(s);
		final Object[] xs = new Object[ys.length + 1];
		xs[0] = x;
		System.arraycopy(ys, 0, xs, 1, ys.length);
		return bf.a(xs);
	}

	/** b(x, from), indexOf from an index on: the first index of x there, or -1. */
	public static int a(final ba s, final Object x, final int from) {
		final int len = s.length();
		for (int k = Math.max(from, 0); k < len; k++)
			if (Objects.equals(s.j(k), x))
				return k;
		return -1;
	}

	/** e_4(k) and other slices: the elements from index lo up to, not including, hi. */
	public static P a(final P s, final int lo, final int hi) {
		final Object[] xs = array(s);
		final int from = Math.max(lo, 0), until = Math.min(hi, xs.length);
		return new ArraySeq(from < until ? Arrays.copyOfRange(xs, from, until) : new Object[0]);
	}

	/** a(array, start), copyToArray: the elements into array from start on, while it has room. */
	public static void a(final aE s, final Object xs, final int start) {
		copy(elems(s), xs, start, Integer.MAX_VALUE);
	}

	/** a(pf, bf), collect: pf of each element at which pf is defined, built by bf. */
	public static Object a(final n s, final a.u pf, final a.a.c.m bf) {
		final List<Object> l = new ArrayList<>();
		for (final bl it = s.D(); it.b();) {
			final Object x = it.c();
			if (pf.f(x))
				l.add(pf.i(x));
		}
		return bf.a(l.toArray());
	}

	/** a(p, from), indexWhere: the first index from `from` on whose element passes p, or -1. */
	public static int a(final ba s, final a.I p, final int from) {
		final int len = s.length();
		for (int k = Math.max(from, 0); k < len; k++)
			if (t(p.i(s.j(k))))
				return k;
		return -1;
	}

	/** b(p, from), segmentLength: how many elements from `from` on pass p before one fails. */
	public static int b(final ba s, final a.I p, final int from) {
		final int len = s.length(), first = Math.max(from, 0);
		int k = first;
		while (k < len && t(p.i(s.j(k))))
			k++;
		return k - first;
	}

	/** a(array, start, len), copyToArray: at most len elements into array from start on. */
	public static void a(final Z s, final Object xs, final int start, final int len) {
		copy(elems(s.D()), xs, start, len);
	}

	/** a(start, sep, end), mkString. */
	public static String a(final aE s, final String start, final String sep, final String end) {
		return a(s, new N(), start, sep, end).toString();
	}

	/** addString: start, the elements' strings separated by sep, and end, appended to sb. */
	public static N a(final aE s, final N sb, final String start, final String sep, final String end) {
		return add(elems(s), sb, start, sep, end);
	}

	private static N add(final List<Object> l, final N sb, final String start, final String sep, final String end) {
		sb.k(start);
		for (int k = 0; k < l.size(); k++)
			(k == 0 ? sb : sb.k(sep)).k(l.get(k));
		return sb.k(end);
	}

	private static void copy(final List<Object> l, final Object xs, final int start, final int len) {
		final int room = Array.getLength(xs);
		for (int k = 0; k < l.size() && k < len && start + k < room; k++)
			Array.set(xs, start + k, l.get(k));
	}

	private static Object[] array(final ba s) {
		final Object[] xs = new Object[s.length()];
		for (int k = 0; k < xs.length; k++)
			xs[k] = s.j(k);
		return xs;
	}

	private static List<Object> elems(final bl it) {
		final List<Object> l = new ArrayList<>();
		while (it.b())
			l.add(it.c());
		return l;
	}

	private static List<Object> elems(final aE s) {
		final List<Object> l = new ArrayList<>();
		s.f(x -> l.add(x));
		return l;
	}

	private static ArraySeq seq(final List<Object> l) {
		return new ArraySeq(l.toArray());
	}

	private static boolean t(final Object b) {
		return b != null && (Boolean) b;
	}
}
