package a.g;

/**
 * Runtime helpers for products.
 */
public final class s {
	private s() {
	}

	/** Hash of a product from its name and its elements. */
	public static int b(a.E product) {
		int h = product.C().hashCode();
		for (int k = 0; k < product.H(); k++) {
			h = 31 * h + java.util.Objects.hashCode(product.e(k));
		}
		return h;
	}
}
