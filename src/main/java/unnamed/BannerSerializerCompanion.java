/*
 * Gives callers the shared CartResponseSerializer singleton through serializer().
 */
package unnamed;

public final class BannerSerializerCompanion {
    public final KSerializer serializer() {
        return CartResponseSerializer.INSTANCE;
    }
}
