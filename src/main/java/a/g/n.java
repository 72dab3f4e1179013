package a.g;

/**
 * The result of a function run for its effect; n.a is the only instance.
 */
public final class n {
	public static final n a = new n();

	private n() {
	}

	@Override
	public String toString() {
		return "()";
	}
}
