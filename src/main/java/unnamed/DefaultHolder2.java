/*
 * Holds one shared DefaultValue, built with argument 0, for reuse.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final DefaultValue DEFAULT_INSTANCE = new DefaultValue(0);
}
