/*
 * Value object for an int error code; two StateErrors are equal exactly when their codes match.
 */
package unnamed;

public final class StateError {
    public final int code;

    public StateError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError other = (StateError) obj;
            if (this.code == other.code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The code is XORed and then multiplied by 1000003 with int wraparound, so equal codes
        // give equal hashes.
        return (this.code ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        // The printed cause is always null.
        return StringFormatter.appendWithSuffix(new StringBuilder("StateError{code="), this.code, ", cause=null}");
    }
}
