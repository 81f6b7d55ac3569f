/*
 * Returns the shared SearchHistoryRouteSerializer instance from every serializer call.
 */
package unnamed;

public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return SearchHistoryRouteSerializer.INSTANCE;
    }
}
