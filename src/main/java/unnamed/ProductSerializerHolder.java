/*
 * Hands out the shared ProductSerializer.INSTANCE instead of making a new serializer.
 */
package unnamed;

public final class ProductSerializerHolder {
    public final KSerializer serializer() {
        return ProductSerializer.INSTANCE;
    }
}
