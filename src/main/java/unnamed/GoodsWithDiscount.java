/*
 * Models one parameterless event as a singleton whose route is always ApiRoute.DISCOUNT_GOODS.
 * Equality depends only on type, the hash and string are constants, and the serializer is created
 * lazily once and then read from a shared delegate.
 */
package unnamed;

@SerializableClass
public final class GoodsWithDiscount extends AbstractEvent {

    public static final GoodsWithDiscount INSTANCE = new GoodsWithDiscount();
    public static final ApiRoute discountType;

    public static final LazyValue $cachedSerializer$delegate;

    static {
        ClassReferences.kotlinClass(GoodsWithDiscount.class).name();
        discountType = ApiRoute.DISCOUNT_GOODS;
        // The serializer delegate is built with LazyMode.PUBLICATION around a RouteFactory and is
        // read by serializer().
        $cachedSerializer$delegate = LazyFactory.lazyOf(LazyMode.PUBLICATION, new RouteFactory(3));
    }

    @Override // unnamed.AbstractEvent
    public final ApiRoute getRoute() {
        return discountType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any GoodsWithDiscount equals any other, which matches the constant hashCode.
        if (!(other instanceof GoodsWithDiscount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1121899970;
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "GoodsWithDiscount";
    }
}
