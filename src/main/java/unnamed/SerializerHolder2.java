/*
 * Returns the one shared ConfigSerializer instance each time a serializer is requested.
 */
package unnamed;

public final class SerializerHolder2 {
    public final TypeSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
