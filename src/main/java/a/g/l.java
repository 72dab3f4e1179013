package a.g;

/**
 * The abstract base of one-argument functions: subclasses write only i; the rest comes from a.I.
 */
public abstract class l implements a.I {
}
