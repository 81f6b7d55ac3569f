/*
 * Returns the shared AutoDestModelApiSerializer.INSTANCE as its serializer.
 */
package unnamed;

public final class SerializerHolder4 {
    public final fq5 serializer() {
        fq5 INSTANCE = AutoDestModelApiSerializer.INSTANCE;
        return INSTANCE;
    }
}
