/*
 * Returns the shared ProvidedSerializer instance on every call and holds no state.
 */
package unnamed;

public final class ThankInviteFriendSerializerProvider {
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
