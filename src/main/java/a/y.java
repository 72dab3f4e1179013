/*
 * Holds a present optional value: a() answers false, so a.w turns it into a one-element sequence
 * of c(). Equality and hash go by the held value, null included.
 */
package a;

/**
 * A present optional value; a_3 holds it.
 */
public final class y extends n {

	public final Object a_3;

	public y(final Object value) {
		this.a_3 = value;
	}

	@Override
	public boolean a() {
		return false;
	}

	@Override
	public Object c() {
		return a_3;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof y && java.util.Objects.equals(a_3, ((y) other).a_3);
	}

	@Override
	public String toString() {
		return "Some(" + a_3 + ")";
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(a_3);
	}
}
