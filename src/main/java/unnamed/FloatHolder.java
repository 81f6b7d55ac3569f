/*
 * Mutable box holding one nullable Float value.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
