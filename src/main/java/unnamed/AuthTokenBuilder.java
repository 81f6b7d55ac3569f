/*
 * Builds an AuthToken from a token string and two timestamps that are set one at a time, and build
 * succeeds only when all three are present.
 */
package unnamed;

public final class AuthTokenBuilder {
    /**
     * Bit 1 marks the expiration time as set and bit 2 the creation time, so 3 means both are set.
     */
    public byte initBits;
    public String token;
    public long tokenExpirationTimestamp;
    public long tokenCreationTimestamp;

    public final AuthToken build() {
        if (initBits == 3 && token != null) {
            return new AuthToken(tokenExpirationTimestamp, tokenCreationTimestamp, token);
        }
        // Example: with the token and only the creation time set, initBits is 2, so the message
        // lists only tokenExpirationTimestamp.
        StringBuilder sb = new StringBuilder();
        if (token == null) sb.append(" token");
        if ((initBits & 1) == 0) sb.append(" tokenExpirationTimestamp");
        if ((initBits & 2) == 0) sb.append(" tokenCreationTimestamp");
        ErrorReporter.fail(MiscUtils.concatBuilder("Missing required properties:", sb));
        return null;
    }

    public final void setToken(String token) {
        if (token != null) {
            this.token = token;
            return;
        }
        // A null token is refused and leaves any earlier token in place.
        ErrorMessages.raise("Null token");
    }

    public final void setTokenCreationTimestamp(long tokenCreationTimestamp) {
        this.tokenCreationTimestamp = tokenCreationTimestamp;
        initBits |= 2;
    }

    public final void setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        initBits |= 1;
    }
}
