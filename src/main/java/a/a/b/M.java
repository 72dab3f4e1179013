package a.a.b;

/**
 * A strict list (the result of z__2()).
 */
public interface M extends a.a.ba {
}
