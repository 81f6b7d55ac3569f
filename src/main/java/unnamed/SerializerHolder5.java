/*
 * Hands out the shared EntrySerializer.INSTANCE as a SerialCodec.
 */
package unnamed;

public final class SerializerHolder5 {
    public final SerialCodec serializer() {
        return EntrySerializer.INSTANCE;
    }
}
