package a;

import java.util.ArrayList;
import java.util.List;

/**
 * An enumeration: a subclass declares its values with a(name); d() gives them in order.
 */
public abstract class l {
	private final List<c_2> values = new ArrayList<>();

	protected final c_2 a(String name) {
		c_2 v = new c_2(values.size(), name);
		values.add(v);
		return v;
	}

	public final a.a.b.M d() {
		return new a.a.ArraySeq(values.toArray());
	}
}
