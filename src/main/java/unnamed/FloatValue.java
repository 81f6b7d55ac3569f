/*
 * A BaseValue subtype that holds one float, fixed at construction.
 */
package unnamed;

public final class FloatValue extends BaseValue {
    public final float _value;

    public FloatValue(float value) {
        this._value = value;
    }
}
