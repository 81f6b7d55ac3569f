/*
 * A marker element that prints as <tail>; X0 sets active and Y0 clears it. active starts false.
 */
package unnamed;

public final class TailSentinel extends vy6 {
    @Override
    public final void X0() {
        active = true;
    }

    @Override
    public final void Y0() {
        active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

    public boolean active;
}
