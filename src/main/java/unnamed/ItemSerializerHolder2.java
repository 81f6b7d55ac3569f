/*
 * Gives access to the shared ItemSerializer2 instance through serializer().
 */
package unnamed;

public final class ItemSerializerHolder2 {
    public final KSerializer serializer() {
        return ItemSerializer2.INSTANCE;
    }
}
