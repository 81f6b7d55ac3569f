/*
 * Three shared PresetType constants, created once when the class is initialised.
 */
package unnamed;

public final class PresetType extends PresetBase {
    public static final PresetType FIRST = new PresetType();
    public static final PresetType SECOND = new PresetType();
    public static final PresetType THIRD = new PresetType();
}
