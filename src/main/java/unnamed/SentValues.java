/*
 * Value that wraps a list of sent values; its equality, hash code and text all come from the list.
 */
package unnamed;

import java.util.ArrayList;

public final class SentValues extends BaseValue {
    public final ArrayList values;

    public SentValues(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their lists are equal element by element, whether or not
        // they are the same object.
        return (obj instanceof SentValues) && this.values.equals(((SentValues) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Sent(values=" + this.values + ")";
    }
}
