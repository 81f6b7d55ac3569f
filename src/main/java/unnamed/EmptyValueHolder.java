/*
 * Declares a final RowColumnFactory subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyValueHolder
extends RowColumnFactory {
}
