/*
 * Singleton BaseResult variant with no fields; use INSTANCE rather than creating new objects.
 */
package unnamed;

public final class NoResult extends BaseResult {
    public static final NoResult INSTANCE = new NoResult();
}
