/*
 * Value object for one rollout assignment: a variant, a parameter key and value, and a template
 * version. equals and hashCode both cover all four fields, and toString lists them in the same
 * order.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String parameterKey;
    public final String parameterValue;
    public final RolloutVariant rolloutVariant;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariantImpl rolloutVariant, String str, String str2, long j) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = str;
        this.parameterValue = str2;
        this.templateVersion = j;
    }

    /**
     * All four fields must match, with the long version compared by value.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment other = (RolloutAssignment) obj;
            if (this.rolloutVariant.equals(other.rolloutVariant) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variant, key and value are folded in by XOR then a multiply by 1000003. The version's two
     * 32-bit halves are XORed together, so 0x100000001 gives 0 for its part.
     */
    public final int hashCode() {
        int iHashCode = (((((this.rolloutVariant.hashCode() ^ 1000003) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long j = this.templateVersion;
        return ((int) (j ^ (j >>> 32))) ^ iHashCode;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=");
        builder.append(this.rolloutVariant);
        builder.append(", parameterKey=");
        builder.append(this.parameterKey);
        builder.append(", parameterValue=");
        builder.append(this.parameterValue);
        builder.append(", templateVersion=");
        return MiscUtils.appendLongAndBuild(builder, this.templateVersion, "}");
    }
}
