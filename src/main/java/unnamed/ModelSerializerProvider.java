/*
 * Hands out the shared ModelSerializer singleton, and every call returns the same instance.
 */
package unnamed;

public final class ModelSerializerProvider {
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
