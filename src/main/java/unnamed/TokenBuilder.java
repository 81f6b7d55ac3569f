/*
 * Mutable builder for TokenResultImpl that reports which required properties are missing.
 */
package unnamed;

public final class TokenBuilder {
    public String authToken;
    public String fid;
    public String fisError;
    /**
     * Bit value 1 marks expiresInSecs as set and bit value 2 marks tokenCreationEpochInSecs; a
     * build needs both, which is 3.
     */
    public byte initBits;
    public int registrationStatus;
    public String token;
    public long expiresInSecs = 0;
    public long tokenCreationEpochInSecs = 0;

    public final TokenResultImpl build() {
        // Builds only when both bits are set and registrationStatus is non-zero. Otherwise each
        // missing property is named; for example, initBits 1 with status 0 gives "Missing required
        // properties: registrationStatus tokenCreationEpochInSecs".
        if (this.initBits == 3 && this.registrationStatus != 0) {
            return new TokenResultImpl(this.token, this.registrationStatus, this.fid, this.authToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.fisError);
        }
        StringBuilder sb = new StringBuilder();
        if (this.registrationStatus == 0) {
            sb.append(" registrationStatus");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" expiresInSecs");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" tokenCreationEpochInSecs");
        }
        Failures.fail(StringConcat.join("Missing required properties:", sb));
        // Reached only if Failures.fail returns.
        return null;
    }
}
