package a;

import a.a.ArraySeq;

/**
 * Common conversions: arrays and strings to sequences and text operations, pairs by arrow, text
 * concatenation, printing.
 */
public final class N {
	private N() {
	}

	/** The elements of an array as a sequence. */
	public static a.a.b.M a(Object[] elems) {
		return new ArraySeq(elems.clone());
	}

	public static a.a.b.M a(int[] elems) {
		Object[] xs = new Object[elems.length];
		for (int k = 0; k < xs.length; k++) {
			xs[k] = elems[k];
		}
		return new ArraySeq(xs);
	}

	/** An array of any element type as a sequence of its (boxed) elements. */
	public static a.a.b.M a(Object array) {
		Object[] xs = new Object[java.lang.reflect.Array.getLength(array)];
		for (int k = 0; k < xs.length; k++) {
			xs[k] = java.lang.reflect.Array.get(array, k);
		}
		return new ArraySeq(xs);
	}

	public static Text a(String s) {
		return new Text(s);
	}

	public static a.f.w a(a.f.w manifest) {
		return manifest;
	}

	/** b(k).a(v) is the pair (k, v). */
	public static Arrow b(Object key) {
		return new Arrow(key);
	}

	/** d(x).a(s) is the text of x followed by s. */
	public static Concat d(Object x) {
		return new Concat(x);
	}

	/** Prints a line. */
	public static void c(Object x) {
		System.out.println(x);
	}

	/** Parses of a string; a text that is not a number or boolean fails with IllegalArgumentException. */
	public static final class Text {
		private final String s;

		Text(String s) {
			this.s = s;
		}

		public int C() {
			return Integer.parseInt(s);
		}

		public long H() {
			return Long.parseLong(s);
		}

		public short B() {
			return Short.parseShort(s);
		}

		public byte s() {
			return Byte.parseByte(s);
		}

		public double J() {
			return Double.parseDouble(s);
		}

		public float I() {
			return Float.parseFloat(s);
		}

		public boolean Y_() {
			if (s != null && (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false"))) {
				return s.equalsIgnoreCase("true");
			}
			throw new IllegalArgumentException("For input string: \"" + s + "\"");
		}
	}

	/** The left side of a pair. */
	public static final class Arrow {
		private final Object key;

		Arrow(Object key) {
			this.key = key;
		}

		public F a(Object value) {
			return new F(key, value);
		}
	}

	/** The left side of a text concatenation. */
	public static final class Concat {
		private final Object x;

		Concat(Object x) {
			this.x = x;
		}

		public String a(String s) {
			return String.valueOf(x) + s;
		}
	}
}
