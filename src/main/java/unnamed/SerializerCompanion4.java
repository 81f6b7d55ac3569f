/*
 * Supplies the shared ProductSortRouteSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion4 {
    public final KSerializer serializer() {
        return ProductSortRouteSerializer.INSTANCE;
    }
}
