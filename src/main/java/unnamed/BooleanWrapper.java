/*
 * Immutable MapCamera implementation carrying one boolean flag set at construction.
 */
package unnamed;

public final class BooleanWrapper implements MapCamera {
    public final boolean flag;

    public BooleanWrapper(boolean z) {
        this.flag = z;
    }
}
