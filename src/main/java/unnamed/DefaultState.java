/*
 * Subclass of ViewStateBase that adds no fields or behavior of its own.
 */
package unnamed;

public final class DefaultState extends ViewStateBase {
}
