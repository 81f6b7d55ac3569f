/*
 * Singleton route with no route arguments whose serializer is created on first request through a
 * lazy value and then served from that cached value.
 */
package unnamed;

@SerialType
public final class LazySerializerHolder extends RouteBase {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final LazyValue lazySerializer;

    static {
        ClassReferences.classOf(LazySerializerHolder.class).getName();
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new SerializerLambda(4));
    }

    @Override
    public final ListType routeArguments() {
        return null;
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer) lazySerializer.getValue();
    }
}
