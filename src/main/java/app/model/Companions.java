package app.model;

/**
 * The shared factory of the model sequences: it builds an ArraySequence.
 */
public final class Companions {

	public static final app.model.common.Factory UNBOXED_MASK = ArraySequence::new;

	private Companions() {
	}
}
