/*
 * Returns the shared SerializerHolder13 instance as this type's serializer.
 */
package unnamed;

public final class TypeSerializers {
    public final KSerializer serializer() {
        return SerializerHolder13.INSTANCE;
    }
}
