/*
 * Immutable pair of seek positions with value equality and a hash of 31 times the first hash plus
 * the second. toString prints one position when both are equal, for example "[a]", and otherwise
 * "[a, b]".
 */
package unnamed;

public final class StatePair {
    public final SeekPosition first;
    public final SeekPosition second;

    public StatePair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so an instance of another class
        // never compares equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StatePair statePair = (StatePair) obj;
        return this.first.equals(statePair.first) && this.second.equals(statePair.second);
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        SeekPosition firstPoint = this.first;
        SeekPosition secondPoint = this.second;
        return BuilderStrings.appendAndBuild(sb, firstPoint.equals(secondPoint) ? "" : ", " + secondPoint, "]");
    }
}
