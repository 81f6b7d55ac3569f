/*
 * Gives access to the shared ModelSerializer instance through serializer().
 */
package unnamed;

public final class ModelSerializerHolder {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
