/*
 * Companion accessor that returns the shared SendClaimRouteSerializer instance.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return SendClaimRouteSerializer.INSTANCE;
    }
}
