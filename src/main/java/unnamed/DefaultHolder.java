package unnamed;

import kotlin.Unit;

public final class DefaultHolder {
    public static final DefaultHolder SHARED;
    public static final DefaultSettings DEFAULT_SETTINGS;
    public static final Unit UNIT;

    static {
        // SHARED is set before the other fields, so code run during this block sees
        // DEFAULT_SETTINGS and UNIT still null.
        DefaultHolder defaultHolder = new DefaultHolder();
        SHARED = defaultHolder;
        DEFAULT_SETTINGS = new DefaultSettings(null);
        // Read only to make sure the registry is initialized first.
        RegistryEntry entry = EntryRegistry.DEFAULT_ENTRY;
        UNIT = Unit.INSTANCE;
    }
}
