/*
 * Gives callers the shared CartSerializer singleton through serializer().
 */
package unnamed;

public final class CartSerializerCompanion2 {
    public final KSerializer serializer() {
        return CartSerializer.INSTANCE;
    }
}
