/*
 * ValueBase subtype that carries one immutable String value.
 */
package unnamed;

public final class KeyedValue extends ValueBase {
    public final String value;

    public KeyedValue(String value) {
        this.value = value;
    }
}
