/*
 * Value object for a permission outcome, pairing whether it was granted with whether a rationale
 * should be shown; equality and hashing both use the two flags.
 */
package unnamed;

public final class PermissionResult extends PermissionState {
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionResult(boolean granted, boolean shouldShowRationale) {
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionResult)) {
            return false;
        }
        PermissionResult other = (PermissionResult) obj;
        if (this.granted != other.granted) {
            return false;
        }
        return this.shouldShowRationale == other.shouldShowRationale;
    }

    public final boolean getGranted() {
        return this.granted;
    }

    public final boolean getShouldShowRationale() {
        return this.shouldShowRationale;
    }

    @Override
    public final int hashCode() {
        // Example: granted true and rationale false give 1231 × 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.granted) * 31;
        return Boolean.hashCode(this.shouldShowRationale) + result;
    }

    @Override
    public final String toString() {
        return "PermissionResult(granted=" + this.granted + ", shouldShowRationale=" + this.shouldShowRationale + ")";
    }
}
