package a.d;

import java.util.concurrent.ForkJoinPool;

/**
 * Runs thunks in the background.
 */
public final class S {

	private S() {
	}

	/** Starts the thunk on the common pool and gives its pending result. */
	public static u a(final a.G thunk) {
		return new u(ForkJoinPool.commonPool().submit(thunk::a));
	}
}
