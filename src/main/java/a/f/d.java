package a.f;

/**
 * The absent type descriptor; d.a is the only instance.
 */
public final class d implements b_2 {
	public static final d a = new d();

	private d() {
	}
}
