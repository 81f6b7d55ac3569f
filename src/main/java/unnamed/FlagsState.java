/*
 * Mutable holder for three boolean flags and an integer count.
 */
package unnamed;

public final class FlagsState {
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isVisible;
    public int count;
}
