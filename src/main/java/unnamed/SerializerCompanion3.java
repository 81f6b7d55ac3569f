package unnamed;

/**
 * Supplies DeleteOrderRouteSerializer.INSTANCE as the KSerializer on each call.
 */
public final class SerializerCompanion3 {
    public SerializerCompanion3() {
    }

    public final KSerializer serializer() {
        return DeleteOrderRouteSerializer.INSTANCE;
    }
}
