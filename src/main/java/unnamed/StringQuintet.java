/*
 * Immutable value made of five nullable strings, with field-by-field equality and a hash code that
 * agrees with it.
 */
package unnamed;

import java.util.Objects;

public final class StringQuintet {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public StringQuintet(String first, String second, String third, String fourth, String fifth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof StringQuintet)) {
            return false;
        }

        // Fields are compared with Objects.equals, so two nulls match each other and a null never
        // matches a string.
        if(!Objects.equals(this.first, ((StringQuintet)obj).first) || !Objects.equals(this.second, ((StringQuintet)obj).second) || !Objects.equals(this.third, ((StringQuintet)obj).third) || !Objects.equals(this.fourth, ((StringQuintet)obj).fourth) || !Objects.equals(this.fifth, ((StringQuintet)obj).fifth)) {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Starts from 17*31 = 527 and folds in each field with multiplier 31, counting null as 0;
        // if all five fields are null the result is 527 times 31 to the fourth, which is
        // 486,695,567.
        int hash = 17 * 31 + (this.first == null ? 0 : this.first.hashCode());
        hash = hash * 31 + (this.second == null ? 0 : this.second.hashCode());
        hash = hash * 31 + (this.third == null ? 0 : this.third.hashCode());
        hash = hash * 31 + (this.fourth == null ? 0 : this.fourth.hashCode());
        return hash * 31 + (this.fifth == null ? 0 : this.fifth.hashCode());
    }
}
