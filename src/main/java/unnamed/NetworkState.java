/*
 * Immutable value describing a network by five flags, with equality, hashing and text output over
 * all five. equals and hashCode read the same fields, so equal states always hash alike.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isBlocked;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references skip the field checks and return true, and objects of any other
        // type return false.
        if (this != obj) {
            if (!(obj instanceof NetworkState)) {
                return false;
            }
            NetworkState networkState = (NetworkState) obj;
            if (this.isConnected != networkState.isConnected || this.isValidated != networkState.isValidated || this.isMetered != networkState.isMetered || this.isNotRoaming != networkState.isNotRoaming || this.isBlocked != networkState.isBlocked) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected's hash times 31 and folds in isValidated, isMetered and
        // isNotRoaming through BooleanHashing.hashBoolean with multiplier 31; isBlocked's hash is
        // added last.
        return Boolean.hashCode(this.isBlocked) + BooleanHashing.hashBoolean(BooleanHashing.hashBoolean(BooleanHashing.hashBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(", isBlocked=");
        // isBlocked and the closing ')' go to DoubleHashing.appendWithSuffix, and its return value
        // is the text toString yields.
        return DoubleHashing.appendWithSuffix(sb, this.isBlocked, ')');
    }
}
