package a.f;

/**
 * A type descriptor that also gives the class of values to parse (int.class, ...).
 */
public interface w extends c {
}
