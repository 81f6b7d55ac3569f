/*
 * Hands out the shared SerializerFactory.INSTANCE as a ValueSerializer.
 */
package unnamed;

public final class SerializerHolder11 {
    public final ValueSerializer serializer() {
        return SerializerFactory.INSTANCE;
    }
}
