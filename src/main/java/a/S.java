package a;

/**
 * The absent optional value; S.a is the only instance.
 */
public final class S extends n {

	public static final S a = new S();

	private S() {
	}

	@Override
	public boolean a() {
		return true;
	}

	@Override
	public String toString() {
		return "None";
	}

	@Override
	public Object c() {
		throw new java.util.NoSuchElementException("absent value");
	}
}
