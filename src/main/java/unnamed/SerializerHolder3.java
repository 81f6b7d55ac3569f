/*
 * Supplies the shared SerializerRef instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return SerializerRef.INSTANCE;
    }
}
