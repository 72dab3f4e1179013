package a.a.a;

/**
 * A strict sequence form of a collection (the result of x() and y()).
 */
public interface aF extends a.a.P {
}
