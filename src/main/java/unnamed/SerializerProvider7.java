/*
 * Returns the shared ModelSerializer instance as this provider's TypeSerializer.
 */
package unnamed;

public final class SerializerProvider7 {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
