package a;

/**
 * Marker of the runtime's and the library's own objects; it has no members.
 */
public interface g_2 {
}
