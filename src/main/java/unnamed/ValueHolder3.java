/*
 * Holds one immutable String, and passing null throws NullPointerException in the constructor.
 */
package unnamed;

public final class ValueHolder3 extends AbstractValue {
    public final String value;

    public ValueHolder3(String str) {
        str.getClass();
        this.value = str;
    }

    public final String getValue() {
        return value;
    }
}
