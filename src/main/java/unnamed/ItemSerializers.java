/*
 * Returns the shared ServerEnumSerializer instance as this type's serializer.
 */
package unnamed;

public final class ItemSerializers {
    public final KSerializer serializer() {
        return ServerEnumSerializer.INSTANCE;
    }
}
