package app.collection;

/**
 * A traversable that can present itself, or cast another object, as this type.
 */
public interface TraversableOnce extends TraversableOnceOps {

	default TraversableOnce asOnce() {
		return this;
	}

	default TraversableOnce castOnce(Object value) {
		return (TraversableOnce) value;
	}
}
