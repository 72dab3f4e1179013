package app;

/**
 * A deferred value, computed when apply is called.
 */
public interface Thunk {

	Object apply();
}
