package a.a;

/**
 * An iterator: b() tells whether an element is left, c() gives it and moves on; a(that) zips.
 */
public interface bl {

	boolean b();

	Object c();

	/** Zip: pairs (a.F) of this iterator's and that's elements, as long as both have one. */
	default bl a(final bl that) {
		final bl self = this;
		return new bl() {
			@Override
			public boolean b() {
				return self.b() && that.b();
			}

			@Override
			public Object c() {
				return new a.F(self.c(), that.c());
			}
		};
	}
}
