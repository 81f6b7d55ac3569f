/*
 * An Event subclass with no fields or behavior of its own.
 */
package unnamed;

public final class EmptyModel extends Event {
}
