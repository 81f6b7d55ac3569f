/*
 * Exposes the singleton serializer for the auth alert route type.
 */
package unnamed;

public final class AuthAlertRouteHolder {
    public final fq5 serializer() {
        return AuthAlertRouteSerializer.INSTANCE;
    }
}
