/*
 * Returns the shared CartProductModelSerializer instance from serializer().
 */
package unnamed;

public final class SerializerHolder7 {
    public final fq5 serializer() {
        return CartProductModelSerializer.INSTANCE;
    }
}
