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
import app.tree.TextBuilder;
import com.github.priroto.android.crud.CopyEnd;
import com.github.priroto.android.crud.CrudContext;
import com.github.priroto.android.crud.CrudType;
import com.github.priroto.android.crud.EntityView;
import com.github.priroto.android.crud.a.ListAction;
import com.github.priroto.android.crud.b.CopySource;
import com.github.priroto.android.crud.c.ViewFields;
import com.github.priroto.android.crud.d.CopyTarget;
import com.github.priroto.android.crud.d.ListColumn;
import com.github.priroto.android.crud.d.ListScreen;
import com.github.priroto.android.crud.d.RowFilter;
import com.github.priroto.android.crud.d.RowKey;
import com.github.syvafen.BindFunction;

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
		return add(elems(s.D()), new TextBuilder(), s.E() + "(", ", ", ")").toString();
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
		return a(s, new TextBuilder(), start, sep, end).toString();
	}

	/** addString: start, the elements' strings separated by sep, and end, appended to sb. */
	public static TextBuilder a(final aE s, final TextBuilder sb, final String start, final String sep, final String end) {
		return add(elems(s), sb, start, sep, end);
	}

	private static TextBuilder add(final List<Object> l, final TextBuilder sb, final String start, final String sep, final String end) {
		sb.append(start);
		for (int k = 0; k < l.size(); k++)
			(k == 0 ? sb : sb.append(sep)).append(l.get(k));
		return sb.append(end);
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

	// com.github.syvafen: Listener is the logging trait; Evaluator, Triangular, Resolvable and
	// TriangularProvider defaults.

	/** The logger named by the listener's label, from the process-wide factory. */
	public static app.log.Logger a(com.github.syvafen.Listener self) {
		return app.log.android.LoggerManager.getInstance().getLoggerFactory().getLogger(self.getLabel());
	}

	/** Trace. */
	public static void a(com.github.syvafen.Listener self, a.G message) {
		app.log.Logger log = self.getObservable();
		if (log.isTraceEnabled()) log.trace(String.valueOf(message.a()));
	}

	/** Debug. */
	public static void b(com.github.syvafen.Listener self, a.G message) {
		app.log.Logger log = self.getObservable();
		if (log.isDebugEnabled()) log.debug(String.valueOf(message.a()));
	}

	/** Info. */
	public static void c(com.github.syvafen.Listener self, a.G message) {
		app.log.Logger log = self.getObservable();
		if (log.isInfoEnabled()) log.info(String.valueOf(message.a()));
	}

	/** Warn. */
	public static void d(com.github.syvafen.Listener self, a.G message) {
		app.log.Logger log = self.getObservable();
		if (log.isWarnEnabled()) log.warn(String.valueOf(message.a()));
	}

	/** Error. */
	public static void e(com.github.syvafen.Listener self, a.G message) {
		app.log.Logger log = self.getObservable();
		if (log.isErrorEnabled()) log.error(String.valueOf(message.a()));
	}

	/** Error with its cause. */
	public static void a(com.github.syvafen.Listener self, a.G message, Throwable cause) {
		app.log.Logger log = self.getObservable();
		if (log.isErrorEnabled()) log.error(String.valueOf(message.a()), cause);
	}

	/** Evaluator.combine: copies from source into target, giving the updated target. */
	public static Object a(com.github.syvafen.Evaluator self, Object target, Object source) {
		try {
			return self.bindValue(source).map(target);
		} catch (RuntimeException e) {
			if (self instanceof com.github.syvafen.Triangular) {
				((com.github.syvafen.Triangular) self).onError(new com.github.syvafen.TransformException((com.github.syvafen.Triangular) self, target, source), e);
			}
			throw e;
		}
	}

	/** Evaluator.evaluate: copies from the first of sources that gives a value into target, giving the updated target. */
	public static Object a(com.github.syvafen.Evaluator self, Object target, a.a.b.M sources) {
		return self.buildModel(sources).map(target);
	}

	/** Evaluator.store: copies from the first of sources that gives a value into the mutable target. */
	public static void a(com.github.syvafen.Evaluator self, a.a.b.M sources, Object target) {
		try {
			self.buildModel(sources).accept(target);
		} catch (RuntimeException e) {
			if (self instanceof com.github.syvafen.Triangular) {
				((com.github.syvafen.Triangular) self).onError(new com.github.syvafen.CopyFailure((com.github.syvafen.Triangular) self, sources, target), e);
			}
			throw e;
		}
	}

	/** Evaluator.describe: " from <value> to <other>". */
	public static String a(com.github.syvafen.Evaluator self, Object value, Object other, com.github.syvafen.Evaluator ev) {
		return new TextBuilder().append(" from ").append(ev.render(value)).append(" to ").append(ev.render(other)).toString();
	}

	/** Evaluator.describeAlt: "copy <other> into <value>". */
	public static String b(com.github.syvafen.Evaluator self, Object value, Object other, com.github.syvafen.Evaluator ev) {
		return new TextBuilder().append("copy ").append(ev.render(other)).append(" into ").append(ev.render(value)).toString();
	}

	/** Evaluator.render: the value's text without its class's package name. */
	public static String a(Object value) {
		if (value == null) return "null";
		return (String) new com.github.syvafen.RemoveSubstringFunction().a(value.toString(), new com.github.syvafen.PackageNameFunction().i(value));
	}

	/** Evaluator.bind: the spec applied to this evaluator, as a one-element list, or Nil. */
	public static a.a.b.M a(com.github.syvafen.Evaluator self, a.u spec) {
		return spec.f(self) ? (a.a.b.M) new com.github.syvafen.SingletonWrap().i(spec.i(self)) : a.a.b.z.a;
	}

	/** Triangular.buildModel: a copy from the first of sources that this field reads. */
	public static com.github.syvafen.Mapper a(com.github.syvafen.Triangular self, a.a.b.M sources) {
		a.u read = self.asTriangle();
		return new com.github.syvafen.Binding(self, sources, read.f(sources) ? (a.n) read.i(sources) : a.S.a);
	}

	/** Triangular.bindValue: a copy of what this field reads from source. */
	public static com.github.syvafen.Mapper c(com.github.syvafen.Triangular self, Object source) {
		return new com.github.syvafen.Binding(self, source, self.lookup(source));
	}

	/** Triangular.evaluate: the value this field reads from source. */
	public static Object a(com.github.syvafen.Triangular self, Object source) {
		return self.lookup(source).c();
	}

	/** Triangular.transform: both fields at once. */
	public static com.github.syvafen.Triangular a(com.github.syvafen.Triangular self, com.github.syvafen.Triangular other) {
		return new com.github.syvafen.Sum(self, other);
	}

	/** Triangular.lookup: what the default source reads from source, or none. */
	public static a.n b(com.github.syvafen.Triangular self, Object source) {
		a.u read = self.getDefaultSource();
		return read.f(source) ? (a.n) read.i(source) : a.S.a;
	}

	/** Output spec derived from the input spec. */
	public static a.u a(com.github.syvafen.Triangular self) {
		return new com.github.syvafen.MembershipFunction(self);
	}

	/** Triangular.asTriangle: reads from the first source of a list that this field reads. */
	public static a.u b(com.github.syvafen.Triangular self) {
		return new com.github.syvafen.ResolveFunction(self);
	}

	public static a.u a(com.github.syvafen.TriangularProvider self) {
		return self.getTriangular().getDefaultSource();
	}

	public static a.u b(com.github.syvafen.TriangularProvider self) {
		return self.getTriangular().getInputSpec();
	}

	public static a.u c(com.github.syvafen.TriangularProvider self) {
		return self.getTriangular().getOutputSpec();
	}

	/** Resolvable.bind: the spec applied to this field, or else to its accessor. */
	public static a.a.b.M a(com.github.syvafen.Resolvable self, a.u spec) {
		return (a.a.b.M) ((a.n) spec.w().i(self)).a(new com.github.syvafen.ToListFunction()).a(new com.github.syvafen.LazyApply(self, spec));
	}

	/** Transform.transformWith: the transform of source; the type descriptor is not needed. */
	public static a.n a(com.github.syvafen.Transform self, Object source) {
		return self.transform(source);
	}

	/** Product.w_(): an iterator over the product's elements. */
	public static bl a(final a.E p) {
		final Object[] xs = new Object[p.H()];
		for (int k = 0; k < xs.length; k++)
			xs[k] = p.e(k);
		return new ArraySeq(xs).D();
	}

	// com.github.syvafen.ConverterService (ForwardingNode): a collection of evaluators that copies
	// through all of them; its elements are those of the collection af() it wraps.

	/** f(I), foreach: over the wrapped collection. */
	public static void a(final com.github.syvafen.ConverterService s, final a.I f) {
		s.af().f(f);
	}

	/** bindValue: one copy through every evaluator. */
	public static com.github.syvafen.Mapper a(final r s, final Object value) {
		return new com.github.syvafen.PortableValue((r) s.a(new com.github.syvafen.ApplyWithFunction(new com.github.syvafen.WrapValueFunction(), value), (a.a.c.m) ArraySeq::new));
	}

	/** buildModel: one copy from a list of sources through every evaluator. */
	public static com.github.syvafen.Mapper a(final com.github.syvafen.ConverterService s, final a.a.b.M sources) {
		return new com.github.syvafen.PortableValue((r) s.a(new com.github.syvafen.ApplyWithFunction(new com.github.syvafen.WrapFunction(), sources), (a.a.c.m) ArraySeq::new));
	}

	/** combine: target copied through each evaluator in turn. */
	public static Object a(final com.github.syvafen.ConverterService s, final Object target, final Object source) {
		return s.b(target, new com.github.syvafen.FoldStep(source));
	}

	/** evaluate: target copied from the sources through each evaluator in turn. */
	public static Object a(final com.github.syvafen.ConverterService s, final Object target, final a.a.b.M sources) {
		return s.b(target, new com.github.syvafen.InvokeFunction(sources));
	}

	/** bind: what the spec gives for each evaluator, in one list. */
	public static a.a.b.M a(final com.github.syvafen.ConverterService s, final a.u spec) {
		return (a.a.b.M) s.b(new BindFunction(spec), (a.a.c.m) ArraySeq::new);
	}

	/** f_(): the elements as a strict sequence. */
	public static a.a.b.ab f(final com.github.syvafen.ConverterService s) {
		return seq(elems(s));
	}

	/** b(f, bf), flatMap: the elements of f of each element (each an aE), built by bf. */
	public static Object b(final com.github.syvafen.ConverterService s, final a.I f, final a.a.c.m bf) {
		final List<Object> l = new ArrayList<>();
		s.f(x -> l.addAll(elems((aE) f.i(x))));
		return bf.a(l.toArray());
	}

	/** c_(): the number of elements. */
	public static int a(final aE s) {
		return elems(s).size();
	}

	/** a(f, bf), map: f of each element, built by bf. */
	public static Object a(final r s, final a.I f, final a.a.c.m bf) {
		final List<Object> l = new ArrayList<>();
		s.f(x -> l.add(f.i(x)));
		return bf.a(l.toArray());
	}

	/** a(other, bf), ++: the elements, then other's, built by bf. */
	public static Object a(final r s, final aE other, final a.a.c.m bf) {
		final List<Object> l = elems(s);
		l.addAll(elems(other));
		return bf.a(l.toArray());
	}

	/** a(pf, bf), collect: pf of each element where it is defined, built by bf. */
	public static Object a(final r s, final a.u pf, final a.a.c.m bf) {
		final List<Object> l = new ArrayList<>();
		for (final Object x : elems(s))
			if (pf.f(x))
				l.add(pf.i(x));
		return bf.a(l.toArray());
	}

	/** o(p), filter: the elements that pass p. */
	public static Object a(final r s, final a.I p) {
		final List<Object> l = new ArrayList<>();
		for (final Object x : elems(s))
			if (t(p.i(x)))
				l.add(x);
		return seq(l);
	}

	/** i(k): element k. */
	public static Object a(final com.github.syvafen.ConverterService s, final int k) {
		final List<Object> l = elems(s);
		if (k < 0 || k >= l.size())
			throw new IndexOutOfBoundsException(String.valueOf(k));
		return l.get(k);
	}

	/** a(xs, start, len): copies at most len elements into the array xs from index start. */
	public static void a(final com.github.syvafen.ConverterService s, final Object xs, final int start, final int len) {
		final List<Object> l = elems(s);
		for (int k = 0; k < len && k < l.size() && start + k < Array.getLength(xs); k++)
			Array.set(xs, start + k, l.get(k));
	}

	/** a_(): whether there is no element. */
	public static boolean a(final com.github.syvafen.ConverterService s) {
		return elems(s).isEmpty();
	}

	/** q(): the last element. */
	public static Object b(final com.github.syvafen.ConverterService s) {
		final List<Object> l = elems(s);
		if (l.isEmpty())
			throw new NoSuchElementException("last of empty");
		return l.get(l.size() - 1);
	}

	/** g(p), exists: whether an element passes p. */
	public static boolean c(final com.github.syvafen.ConverterService s, final a.I p) {
		return elems(s).stream().anyMatch(x -> t(p.i(x)));
	}

	/** h(p), forall: whether every element passes p. */
	public static boolean d(final com.github.syvafen.ConverterService s, final a.I p) {
		return elems(s).stream().allMatch(x -> t(p.i(x)));
	}

	/** i(p), find: the first element that passes p, or none. */
	public static a.n e(final com.github.syvafen.ConverterService s, final a.I p) {
		for (final Object x : elems(s))
			if (t(p.i(x)))
				return new a.y(x);
		return a.S.a;
	}

	/** q(p): the elements that do not pass p. */
	public static Object f(final com.github.syvafen.ConverterService s, final a.I p) {
		return a((r) s, (a.I) x -> !t(p.i(x)));
	}

	/** E(): the name toString prints before the elements. */
	public static String h(final com.github.syvafen.ConverterService s) {
		return s.getClass().getSimpleName();
	}

	/** toString: the name, then the elements in brackets. */
	public static String g(final com.github.syvafen.ConverterService s) {
		return s.a(s.E() + "(", ", ", ")");
	}

	/** x(): the elements as a strict sequence (every a.a.c.e here is an aE). */
	public static aF b(final a.a.c.e s) {
		return seq(elems((aE) s));
	}

	// The same jobs as the ConverterService overloads above, for any r (AuthorCrudBase casts to r).

	/** E(): the name toString prints before the elements. */
	public static String h(final r s) {
		return s.getClass().getSimpleName();
	}

	/** f_(): the elements as a strict sequence. */
	public static a.a.b.ab f(final r s) {
		return seq(elems(s));
	}

	/** a_(): whether there is no element. */
	public static boolean a(final r s) {
		return elems(s).isEmpty();
	}

	/** q(): the last element. */
	public static Object b(final r s) {
		final List<Object> l = elems(s);
		if (l.isEmpty())
			throw new NoSuchElementException("last of empty");
		return l.get(l.size() - 1);
	}

	// ---- The crud entity type CrudType (com.github.priroto.android.crud): its derived parts, screens and copies.

	/** Initial values of an entity type's vars: no item, no list filter, no selection. */
	public static void z(final CrudType crud) {
		crud.a((Object) null);
		crud.a((RowFilter) null);
		crud.b((RowFilter) null);
	}

	/** The log tag of an entity type: its entity name. */
	public static String a(final CrudType crud) {
		return crud.entityName();
	}

	/** The resource-name prefix of an entity type: its name in lower case. */
	public static String b(final CrudType crud) {
		return crud.entityName().toLowerCase(java.util.Locale.ROOT);
	}

	/** The row id field, read from and written into maps of values. */
	public static com.github.syvafen.Triangular c(final CrudType crud) {
		return com.github.syvafen.Combinators.named("_id");
	}

	public static a.a.b.M d(final CrudType crud) {
		return crud.buildColumns();
	}

	/** The stored fields. */
	public static a.a.aX e(final CrudType crud) {
		return (a.a.aX) crud.af().o(f -> stored(f));
	}

	/** The stored column names (the list query's columns). */
	public static a.a.aX f(final CrudType crud) {
		return crud.V().j();
	}

	/** The fields that are not stored (computed or shown only). */
	public static a.a.aX g(final CrudType crud) {
		return (a.a.aX) crud.af().o(f -> !stored(f));
	}

	/** Whether a field has a column of its own. */
	private static boolean stored(final Object f) {
		return f instanceof com.github.priroto.android.crud.Field && ((com.github.priroto.android.crud.Field) f).column != null;
	}

	public static int h(final CrudType crud) {
		return crud.b(crud.m() + "_list");
	}

	public static int i(final CrudType crud) {
		return crud.c(crud.m() + "_empty");
	}

	public static int j(final CrudType crud) {
		return crud.b(crud.m() + "_row");
	}

	/** The first field. */
	public static a.n k(final CrudType crud) {
		return crud.af().r();
	}

	public static int l(final CrudType crud) {
		return crud.b(crud.m() + "_entry");
	}

	/** Whether the list shows only the rows of a filter. */
	public static boolean m(final CrudType crud) {
		return crud.P() != null;
	}

	/** Whether the entity type has an edit screen of its own. */
	public static boolean n(final CrudType crud) {
		return !com.github.priroto.android.crud.CrudActivity.class.equals(crud.getEditActivityClass());
	}

	/** The copy of an empty row: it clears what it is copied into. */
	public static com.github.syvafen.Mapper o(final CrudType crud) {
		return crud.b_(new android.content.ContentValues());
	}

	public static a.n p(final CrudType crud) {
		return crud.P() == null ? a.S.a : new a.y(crud.P());
	}

	/** The list title. */
	public static int q(final CrudType crud) {
		return crud.c(crud.m() + "_list");
	}

	/** The label of the add action. */
	public static int r(final CrudType crud) {
		return crud.c("add_" + crud.m());
	}

	/** The stored columns' declarations ("name TEXT"). */
	public static a.a.b.M s(final CrudType crud) {
		return (a.a.b.M) crud.v().a(f -> ((com.github.priroto.android.crud.Field) f).column, a.a.b.at.a_3.c());
	}

	/** The stored columns' names. */
	public static a.a.b.M t(final CrudType crud) {
		return (a.a.b.M) crud.U().a(d -> ((String) d).substring(0, ((String) d).indexOf(' ')), a.a.b.at.a_3.c());
	}

	public static a.n u(final CrudType crud) {
		return new a.y(crud.R());
	}

	public static ListScreen v(final CrudType crud) {
		return new ListScreen(crud.G(), crud.H(), crud.R());
	}

	/** The list column: the entity, its key and first stored column, and its list screen. */
	public static ListColumn w(final CrudType crud) {
		return crud.a(crud.m(), crud.Z(), crud.aa(), crud.getListActivityClass());
	}

	public static a.n x(final CrudType crud) {
		return new a.y("_id");
	}

	public static a.n y(final CrudType crud) {
		return crud.V().r();
	}

	/** describeAlt of an entity type: the same text as any evaluator's describeAlt. */
	public static String a(final CrudType crud, final Object value, final Object other, final com.github.syvafen.Evaluator ev) {
		return b((com.github.syvafen.Evaluator) crud, value, other, ev);
	}

	/** describe of an entity type: the same text as any evaluator's describe. */
	public static String b(final CrudType crud, final Object value, final Object other, final com.github.syvafen.Evaluator ev) {
		return a((com.github.syvafen.Evaluator) crud, value, other, ev);
	}

	/** Copies every field from the source into the target. */
	public static void a(final CrudType crud, final CopySource source,
			final CopyTarget target) {
		crud.b_(source.value).accept(target.value);
	}

	/** Clears the target (copies an empty row into it). */
	public static void a(final CrudType crud, final CopyTarget target) {
		crud.O().accept(target.value);
	}

	/** Runs a list action: delete removes the row and shows the list again; insert and edit open the edit screen. */
	public static void a(final CrudType crud, final ListAction action,
			final CrudContext context, final com.github.priroto.android.crud.CrudListActivity activity) {
		crud.onSubscribe(() -> action.verb + " " + crud.entityName() + " " + action.row);
		if (android.content.Intent.ACTION_DELETE.equals(action.verb)) {
			crud.a(context, (a.I) persistence -> ((com.github.priroto.android.crud.d.EntityPersistence) persistence).delete(action.row));
			crud.a(context, activity);
			return;
		}
		final android.content.Intent intent = new android.content.Intent(action.verb).setClassName(activity.getPackageName(), crud.getEditActivityClass().getName());
		if (action.row != null) intent.putExtra("_id", action.row.id);
		activity.startActivity(intent);
	}

	/** Shows a row in a view: its stored values and the fields computed from its key and context. */
	public static void a(final CrudType crud, final RowKey row,
			final EntityView binding) {
		crud.a(a.a.b.at.b(a.N.a(new Object[] {row, binding.context, crud.a(row, binding.context).c()}))).accept(binding.view);
	}

	/** Shows a row in a list row view; a click runs the action, the context menu deletes the row. */
	public static void a(final CrudType crud, final RowKey row,
			final EntityView binding, final ListAction action) {
		crud.a(row, binding);
		final com.github.priroto.android.crud.CrudListActivity activity = (com.github.priroto.android.crud.CrudListActivity) binding.context.activity;
		binding.view.setOnClickListener(v -> crud.a(action, binding.context, activity));
		binding.view.setOnCreateContextMenuListener((menu, v, info) -> menu.add(crud.T()).setOnMenuItemClickListener(item -> {
			crud.a(new ListAction(crud.T(), android.content.Intent.ACTION_DELETE, row), binding.context, activity);
			return true;
		}));
	}

	/** Shows the list screen: its layout, title, empty text and rows. */
	public static void a(final CrudType crud, final CrudContext context,
			final com.github.priroto.android.crud.CrudListActivity activity) {
		final ListScreen screen = crud.X();
		activity.setContentView(screen.layout);
		activity.setTitle(screen.title);
		((android.widget.TextView) activity.findViewById(android.R.id.empty)).setText(screen.empty);
		activity.setListAdapter(crud.s().adapter(context));
	}

	/** The stored values of a row, none when it is not stored. */
	public static a.n a(final CrudType crud, final RowKey row,
			final CrudContext context) {
		final java.util.List<?> rows = (java.util.List<?>) crud.a(context, (a.I) persistence -> ((com.github.priroto.android.crud.d.EntityPersistence) persistence)
				.find(new RowFilter("_id", String.valueOf(row.id))));
		return rows.isEmpty() ? a.S.a : new a.y(rows.get(0));
	}

	/** The add action. */
	public static ListAction a(final CrudType crud, final CrudContext context) {
		return new ListAction(crud.S(), android.content.Intent.ACTION_INSERT, null);
	}

	/** Applies f to the entity type's persistence, opened for the context and closed afterwards. */
	public static Object a(final CrudType crud, final CrudContext context, final a.I f) {
		final com.github.priroto.android.crud.d.EntityPersistence persistence = crud.n().open(context);
		try {
			return f.i(persistence);
		} finally {
			persistence.close();
		}
	}

	/** The fields that read a value from the key's object. */
	public static a.a.b.M a(final CrudType crud, final CopyEnd key) {
		return (a.a.b.M) crud.af().o(f -> ((com.github.syvafen.Triangular) f).getDefaultSource().f(key.value));
	}

	/** The fields that write into the key's object in place. */
	public static a.a.b.M b(final CrudType crud, final CopyEnd key) {
		return (a.a.b.M) crud.af().o(f -> ((com.github.syvafen.Triangular) f).getInputSpec().f(key.value));
	}

	/** The fields that give an updated copy of the key's object. */
	public static a.a.b.M c(final CrudType crud, final CopyEnd key) {
		return (a.a.b.M) crud.af().o(f -> ((com.github.syvafen.Triangular) f).getOutputSpec().f(key.value));
	}

	/** The values the fields read from the key's object. */
	public static a.a.b.M d(final CrudType crud, final CopyEnd key) {
		return (a.a.b.M) crud.a(key).a(f -> ((com.github.syvafen.Triangular) f).lookup(key.value), a.a.b.at.a_3.c());
	}

	/** The fields that read a value from the key's list of sources. */
	public static a.a.b.M e(final CrudType crud, final CopyEnd key) {
		return (a.a.b.M) crud.af().o(f -> ((com.github.syvafen.Triangular) f).asTriangle().f(key.value));
	}

	/** The id of a layout by name, in the R class of the entity type's screens. */
	public static int a(final CrudType crud, final String name) {
		return ViewFields.id(appR(crud), "layout", name);
	}

	/** The id of a string by name, in the R class of the entity type's screens. */
	public static int b(final CrudType crud, final String name) {
		return ViewFields.id(appR(crud), "string", name);
	}

	private static Class<?> appR(final CrudType crud) {
		try {
			return Class.forName(crud.getListActivityClass().getPackage().getName() + ".R");
		} catch (ClassNotFoundException missing) {
			throw new IllegalArgumentException("no R class for " + crud.entityName(), missing);
		}
	}

	public static ListColumn a(final CrudType crud, final String name, final a.n key,
			final a.n value, final Class screen) {
		return new ListColumn(name, key, value, screen);
	}
}
