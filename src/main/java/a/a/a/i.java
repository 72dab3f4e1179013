package a.a.a;

/**
 * An indexed copy of a collection (the result of k()).
 */
public interface i extends a.a.P {
}
