/*
 * Value holder for three install identifiers, with equality, hashing and text output based on all
 * three fields. Only crashlyticsInstallId must be non-null. The other two may be null and are
 * handled as such in equals and hashCode.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    /**
     * A null crashlyticsInstallId is rejected through NullChecks.throwNull. The trailing throw
     * null makes sure construction never goes on past this point.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId == null) {
            NullChecks.throwNull("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds other = (InstallIds) obj;
            if (this.crashlyticsInstallId.equals(other.crashlyticsInstallId)) {
                String otherInstallationId = other.firebaseInstallationId;
                String installationId = this.firebaseInstallationId;
                // The two nullable fields count as equal when both are null or when equals holds
                // between them.
                if (installationId == null ? otherInstallationId == null : installationId.equals(otherInstallationId)) {
                    String otherToken = other.firebaseAuthenticationToken;
                    String token = this.firebaseAuthenticationToken;
                    if (token == null ? otherToken == null : token.equals(otherToken)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with an XOR against the running value, then a multiply by
        // 1000003. A null field contributes 0, which keeps the result in line with equals.
        int hash = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String installationId = this.firebaseInstallationId;
        int hash2 = (hash ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String token = this.firebaseAuthenticationToken;
        return hash2 ^ (token != null ? token.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The token and the closing brace go to MiscUtils.appendStringAndBuild, which finishes the
        // string started by the builder.
        return MiscUtils.appendStringAndBuild(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId).append(", firebaseInstallationId=")
                .append(this.firebaseInstallationId).append(", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
    }
}
