/*
 * Returns the shared ResponseSerializer instance as the serializer for responses.
 */
package unnamed;

public final class ResponseSerializerProvider {
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
