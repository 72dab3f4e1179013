package a.f;

/**
 * A class tag: a() is the runtime class of the elements (used to build arrays).
 */
public interface c {

	Class<?> a();
}
