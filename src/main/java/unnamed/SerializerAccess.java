/*
 * Returns the serializer held in CompanionSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerAccess {
    public final ValueSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
