package a;

/**
 * Evidence that an element is a pair: i gives the element as an a.F (used to build a map).
 */
public interface v extends I {
}
