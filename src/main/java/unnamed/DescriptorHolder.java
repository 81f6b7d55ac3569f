/*
 * Builds, once at class load, a shared map-entry descriptor with string keys, message values and
 * EntryMessage's default instance as the default entry.
 */
package unnamed;

public abstract class DescriptorHolder {
    public static final MapEntryDescriptor descriptor;

    static {
        StringFieldKind keyType = FieldKind.STRING;
        MessageFieldKind valueType = FieldKind.MESSAGE;
        EntryMessage defaultEntry = EntryMessage.defaultInstance();
        descriptor = new MapEntryDescriptor(keyType, valueType, defaultEntry);
    }
}
