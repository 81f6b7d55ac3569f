/*
 * Hands out the ConfigSerializer singleton as this type's KSerializer.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
