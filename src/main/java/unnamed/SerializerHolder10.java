/*
 * Returns the shared PayloadSerializer instance on every serializer() call.
 */
package unnamed;

public final class SerializerHolder10 {
    public final DataSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
