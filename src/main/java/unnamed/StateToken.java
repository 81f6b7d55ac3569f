/*
 * Immutable token that pairs a TokenValue with an enabled flag.
 */
package unnamed;

public final class StateToken extends TokenBase {
    public final boolean enabled;
    public final TokenValue value;

    public StateToken(TokenValue value, boolean enabled) {
        this.enabled = enabled;
        this.value = value;
    }
}
