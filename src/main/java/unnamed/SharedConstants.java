/*
 * Holds SHARED, a single IntTag built with 24, for shared use.
 */
package unnamed;

public final class SharedConstants {
    public static final IntTag SHARED = new IntTag(24);
}
