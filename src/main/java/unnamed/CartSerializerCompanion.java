/*
 * Returns the shared CartSerializer.INSTANCE as the KSerializer on every call.
 */
package unnamed;

public final class CartSerializerCompanion {

    public final KSerializer serializer() {
        return CartSerializer.INSTANCE;
    }
}
