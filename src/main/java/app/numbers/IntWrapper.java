package app.numbers;

/**
 * An int bound; normalized() clamps a negative bound to 0.
 */
public final class IntWrapper {

	private final int value;

	public IntWrapper(int value) {
		this.value = value;
	}

	public int normalized() {
		return Math.max(value, 0);
	}
}
