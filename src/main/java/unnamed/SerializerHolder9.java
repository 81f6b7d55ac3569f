/*
 * Supplies the shared ReviewProductSerializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return ReviewProductSerializer.INSTANCE;
    }
}
