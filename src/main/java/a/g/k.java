package a.g;

/**
 * Base of the functions of no arguments.
 */
public abstract class k implements a.G {
}
