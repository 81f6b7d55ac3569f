/*
 * Defines one shared route object, INSTANCE, whose page type is always
 * AnalyticsInfoPages.USER_HISTORY. Equality depends only on the class, so any two OrdersList
 * objects are equal, which matches the constant hash code and fixed name string. serializer()
 * reads SERIALIZER, a lazy value created in PUBLICATION mode during class initialization, and
 * casts its value to ValueSerializer.
 */
package unnamed;

@Serializable2
public final class OrdersList extends Route {
    public static final OrdersList INSTANCE = new OrdersList();
    public static final AnalyticsInfoPages TYPE;
    public static final LazyValue SERIALIZER;

    static {
        ClassReferences.getOrCreateKotlinClass(OrdersList.class).simpleName();
        TYPE = AnalyticsInfoPages.USER_HISTORY;
        SERIALIZER = Lazies.create(LazyMode.PUBLICATION, new SerializerSwitchingProvider(20));
    }

    @Override
    public final AnalyticsInfoPages getType() {
        return TYPE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrdersList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 223528098;
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer) SERIALIZER.getValue();
    }

    @Override
    public final String toString() {
        return "OrdersList";
    }
}
