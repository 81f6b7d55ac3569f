/*
 * Returns MiniShopGoodsRouteSerializer.INSTANCE as the KSerializer for this type.
 */
package unnamed;

public final class Serializers {
    public final KSerializer serializer() {
        return MiniShopGoodsRouteSerializer.INSTANCE;
    }
}
