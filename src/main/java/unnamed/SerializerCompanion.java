/*
 * Returns ModelSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

public final class SerializerCompanion {
    public final SerializerContract serializer() {
        return ModelSerializer.INSTANCE;
    }
}
