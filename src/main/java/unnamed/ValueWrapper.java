/*
 * Holds one immutable string as a subtype of ValueBase.
 */
package unnamed;

public final class ValueWrapper extends ValueBase {
    public final String value;

    public ValueWrapper(String val) {
        value = val;
    }

    public String getValue() {
        return value;
    }
}
