/*
 * Singleton event whose type is ApiRoute.WAIT_LIST. Every instance compares equal, shares one
 * fixed hash code and prints as "WaitListGoods".
 */
package unnamed;

@Serializable2
public final class WaitListGoods extends AbstractEvent {
    public static final WaitListGoods INSTANCE = new WaitListGoods();

    public static final ApiRoute type;
    public static final LazyValue serializerLazy;

    @Override
    public final ApiRoute getType() {
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof WaitListGoods;
    }

    @Override
    public final int hashCode() {
        return -1420218492;
    }

    public final fq5 serializer() {
        return (fq5) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "WaitListGoods";
    }

    static {
        ClassReferences.of(WaitListGoods.class).resolve();
        type = ApiRoute.WAIT_LIST;
        // The serializer comes from SerializerFactory(14), held in a LazyValue and read through
        // serializer().
        serializerLazy = LazyFactory.create(q76.PUBLICATION, new SerializerFactory(14));
    }
}
