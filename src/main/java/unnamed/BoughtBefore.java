/*
 * A stateless event for the BOUGHT_BEFORE route, shared through one instance: any two instances
 * compare equal and share a fixed hash, and its serializer is built lazily on first use.
 */
package unnamed;

@Serializable2
public final class BoughtBefore extends AbstractEvent {
    public final static BoughtBefore INSTANCE = new BoughtBefore();

    static {
        ClassReflection.classOf(BoughtBefore.class).getSimpleName();
    }

    public final static ApiRoute type = ApiRoute.BOUGHT_BEFORE;

    @Override
    public ApiRoute getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoughtBefore)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1463140361;
    }
    
    /**
     * In PUBLICATION mode, concurrent first calls may each run the factory, but only the first
     * stored result is returned from then on.
     */
    public static final Lazy<KSerializer<BoughtBefore>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteDescriptorFactory(10));

    public KSerializer<BoughtBefore> serializer() {
        return serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "BoughtBefore";
    }
}
