package unnamed;

/**
 * Returns the shared ModelSerializer instance as this type's serializer.
 */
public final class SerializerHolder8 {

    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
