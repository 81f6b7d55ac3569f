/*
 * Returns the shared MessageSerializer instance from every serializer call.
 */
package unnamed;

public final class PayloadSerializerProvider {
    public final KSerializer serializer() {
        return MessageSerializer.INSTANCE;
    }
}
