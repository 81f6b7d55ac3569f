/*
 * Immutable value holding a token, its expiration timestamp and a response code, with equals,
 * hashCode and toString written by hand. Code 0 is handled on its own: it equals only another 0,
 * contributes 0 to the hash, and prints as null.
 */
package unnamed;

public final class TokenResult {
    public final int responseCode;
    public final String token;
    public final long tokenExpirationTimestamp;

    /**
     * The parameter order is timestamp, code, token, which differs from the field order.
     */
    public TokenResult(long j, int i, String str) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = i;
    }

    public static TokenResultBuilder builder() {
        TokenResultBuilder tokenResultBuilder = new TokenResultBuilder();
        // New builders start with an expiration timestamp of 0.
        tokenResultBuilder.setTokenExpirationTimestamp(0L);
        return tokenResultBuilder;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String str = tokenResult.token;
            String str2 = this.token;
            // Tokens are compared null-safely, then the timestamps must be exactly equal.
            if ((str2 == null ? str == null : str2.equals(str)) && this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp) {
                int i = tokenResult.responseCode;
                int i2 = this.responseCode;
                // Non-zero codes are compared through Utils.matchesKind rather than with ==.
                if (i2 == 0 ? i == 0 : Utils.matchesKind(i2, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // Multiply-and-xor hash with 1000003 over the token hash and the timestamp, whose upper
        // and lower 32 bits are folded together with xor.
        int hashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ ((int) (this.tokenExpirationTimestamp ^ (this.tokenExpirationTimestamp >>> 32)));
        int i = this.responseCode;
        // A non-zero code contributes Utils.minusOne(i) and zero contributes 0, mirroring the
        // special case in equals.
        return (hashCode * 1000003) ^ (i != 0 ? Utils.minusOne(i) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; every other value, including 0,
        // prints as "null".
        sb.append(i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
