/*
 * Returns the shared AdSerializer instance as the serializer for ads.
 */
package unnamed;

public final class AdSerializerProvider {
    public final KSerializer serializer() {
        return AdSerializer.INSTANCE;
    }
}
