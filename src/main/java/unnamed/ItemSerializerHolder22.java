/*
 * Gives access to the shared ItemSerializer22 instance through serializer().
 */
package unnamed;

public final class ItemSerializerHolder22 {
    public final KSerializer serializer() {
        return ItemSerializer22.INSTANCE;
    }
}
