/*
 * Hands out the single shared NumberedFeatureSerializer instance on each call.
 */
package unnamed;

public final class FeatureSerializerHolder {
    public final SerialAdapter serializer() {
        return NumberedFeatureSerializer.INSTANCE;
    }
}
