/*
 * Immutable holder of a string that must be non-null. The constructor's getClass call throws
 * NullPointerException on null.
 */
package unnamed;

public final class NamedValue extends BaseValue {
    public final String value;

    public NamedValue(String value) {
        value.getClass();
        super();
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
