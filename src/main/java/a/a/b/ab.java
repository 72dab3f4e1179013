package a.a.b;

/**
 * A materialised iterable sequence (the result of f_()).
 */
public interface ab extends a.a.aX, a.a.Z {
}
