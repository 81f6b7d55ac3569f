/*
 * Returns the shared ResponseSerializers.serializer and keeps no state of its own.
 */
package unnamed;

public final class SerializerHolder12 {
    public final fq5 serializer() {
        return ResponseSerializers.serializer;
    }
}
