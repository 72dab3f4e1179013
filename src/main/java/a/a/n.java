package a.a;

/**
 * A sequence seen through its iterator (D) and the name it prints under (E).
 */
public interface n {

	/** The elements; a bare n, which holds none of its own, gives an empty iterator. */
	default bl D() {
		return new ArraySeq().D();
	}

	/** The name toString prints before the elements: by default the simple class name. */
	default String E() {
		return getClass().getSimpleName();
	}

	/** map: f of each element, built by bf. */
	default Object a(a.I f, a.a.c.m bf) {
		java.util.List<Object> xs = new java.util.ArrayList<>();
		for (bl it = D(); it.b();) {
			xs.add(f.i(it.c()));
		}
		return bf.a(xs.toArray());
	}
}
