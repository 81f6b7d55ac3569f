/*
 * Returns the shared AttributeResponseSerializer instance from serializer().
 */
package unnamed;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return AttributeResponseSerializer.INSTANCE;
    }
}
