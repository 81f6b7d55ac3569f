/*
 * A final subclass of PathNodeBase that adds no members of its own.
 */
package unnamed;

public final class DefaultInputSession extends PathNodeBase {
}
