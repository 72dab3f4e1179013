package a.g;

/**
 * Base of the functions of two arguments.
 */
public abstract class i implements a.H {
}
