/*
 * Returns SpecSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return SpecSerializer.INSTANCE;
    }
}
