/*
 * Single-method callback taking an AuthService and a Continuation and returning an Object.
 */
package unnamed;

public interface SuspendAction {
    public Object apply(AuthService authService, Continuation continuation);
}
