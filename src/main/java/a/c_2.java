package a;

/**
 * A value of an enumeration (a.l): its number and its name, which toString gives.
 */
public class c_2 {
	private final int id;
	private final String name;

	public c_2(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public final int id() {
		return id;
	}

	@Override
	public String toString() {
		return name;
	}
}
