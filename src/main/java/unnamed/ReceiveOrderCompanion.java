/*
 * Companion accessor that returns the shared ReceiveOrderSerializer instance.
 */
package unnamed;

public final class ReceiveOrderCompanion {
    public final KSerializer serializer() {
        return ReceiveOrderSerializer.INSTANCE;
    }
}
