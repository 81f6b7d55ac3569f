/*
 * Returns the shared RecordSerializer instance from serializer().
 */
package unnamed;

public final class RecordSerializerHolder {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
