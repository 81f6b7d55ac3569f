/*
 * Empty final Event subtype with no state or behavior of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends Event {}
