/*
 * An immutable pair that compares, hashes and prints by its two components, either of which may be
 * null.
 */
package a;

/**
 * A pair: a_3 is the first value, b the second.
 */
public final class F {

	public final Object a_3;

	public final Object b;

	public F(final Object first, final Object second) {
		this.a_3 = first;
		this.b = second;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof F && java.util.Objects.equals(a_3, ((F) other).a_3)
				&& java.util.Objects.equals(b, ((F) other).b);
	}

	@Override
	public int hashCode() {
		// Components hashing to 2 and 5 give 31*2+5 = 67; null hashes as 0.
		return 31 * java.util.Objects.hashCode(a_3) + java.util.Objects.hashCode(b);
	}

	@Override
	public String toString() {
		return "(" + a_3 + "," + b + ")";
	}
}
