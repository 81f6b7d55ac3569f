package unnamed;

/**
 * DefaultValue is always zero.
 */
public abstract class Constants {
    public static final int DefaultValue;

    static {
        DefaultValue = 0;
        // Reading the field makes sure Registry is initialized.
        RegistryEntry entry = Registry.instance;
    }
}
