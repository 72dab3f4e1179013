package a.f;

/**
 * A type descriptor that may be absent (d.a).
 */
public interface b_2 {
}
