package a.d;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The result of a thunk that runs in the background: a() waits for it and gives it.
 */
public final class u {

	private final Future<Object> result;

	public u(final Future<Object> result) {
		this.result = result;
	}

	/** Waits for the thunk; its failure is thrown again here. */
	public Object a() {
		try {
			return result.get();
		} catch (InterruptedException | ExecutionException failure) {
			throw new IllegalStateException(failure.getCause() == null ? failure : failure.getCause());
		}
	}
}
