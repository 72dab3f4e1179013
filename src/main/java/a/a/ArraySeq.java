package a.a;

import a.a.a.c;

/**
 * The base sequence of this package: the elements of an array, kept as given. A caller views it
 * (A gives a filter view a.a.f, c a zip view a.a.e), and the helper a.a.a.c builds its strict
 * results as ArraySeqs. As a strict list, o(p) filters into a new ArraySeq.
 */
public class ArraySeq implements P, a.a.a.i, a.a.a.aF, a.a.b.ab, a.a.b.M {

	private final Object[] xs;

	public ArraySeq(final Object... elems) {
		this.xs = elems;
	}

	@Override
	public int length() {
		return xs.length;
	}

	@Override
	public Object j(final int k) {
		return xs[k];
	}

	@Override
	public bl D() {
		return new bl() {
			private int k;

			@Override
			public boolean b() {
				return k < xs.length;
			}

			@Override
			public Object c() {
				if (k >= xs.length)
					throw new java.util.NoSuchElementException();
				return xs[k++];
			}
		};
	}

	@Override
	public String E() {
		return "ArraySeq";
	}

	@Override
	public Object o(final a.I p) {
		return this.A(p).f_();
	}

	@Override
	public String toString() {
		return c.a((n) this);
	}

	@Override
	public int hashCode() {
		return c.d((ba) this);
	}

	@Override
	public boolean equals(final Object other) {
		return c.c((ba) this, other);
	}
}
