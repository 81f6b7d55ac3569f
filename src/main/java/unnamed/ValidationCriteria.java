/*
 * Immutable pair of checkBack and checkFront flags; equality, hashing and printing all use both.
 */
package unnamed;

public final class ValidationCriteria {
    public final boolean checkBack;
    public final boolean checkFront;

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationCriteria)) {
            return false;
        }
        ValidationCriteria other = (ValidationCriteria)obj;
        return this.checkBack == other.checkBack && this.checkFront == other.checkFront;
    }

    @Override
    public final int hashCode() {
        // checkBack is weighted by 31, so swapped flag values hash differently. Example: checkBack
        // true and checkFront false gives 1237 + 31 * 1231 = 39398, with Boolean hashes of 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.checkFront) + (Boolean.hashCode(this.checkBack) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidationCriteria(checkBack=");
        sb.append(this.checkBack);
        sb.append(", checkFront=");
        // appendAndClose adds checkFront and the closing parenthesis, giving for example
        // ValidationCriteria(checkBack=true, checkFront=false).
        return DoubleHashing.appendAndClose(sb, this.checkFront, ')');
    }
}
