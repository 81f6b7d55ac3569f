/*
 * A final subtype of BaseHolder that declares no members of its own.
 */
package unnamed;

public final class EmptyDefaultHolder extends BaseHolder {
}
