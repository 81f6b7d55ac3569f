/*
 * Gives subclasses a static handle to the shared HolderDefaults instance.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final HolderDefaults DEFAULT = HolderDefaults.INSTANCE;
}
