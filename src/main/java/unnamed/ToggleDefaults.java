/*
 * Toggle whose default isEnabled reports disabled unless an implementer overrides it.
 */
package unnamed;

public interface ToggleDefaults extends Toggle {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
