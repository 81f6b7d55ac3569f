/*
 * Tracks a start point and an accumulated direction vector built by summing unit vectors. It turns
 * the vector by a right angle when the new direction would exactly cancel it.
 */
package unnamed;

public final class SegmentCursor {
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public boolean reversed = false;
    public final float startX;
    public final float startY;

    public SegmentCursor(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        // Normalizes the given direction to unit length. For example, (3, 4) becomes (0.6, 0.8). A
        // zero vector leaves the direction at (0, 0).
        double sqrt = Math.sqrt((f4 * f4) + (f3 * f3));
        if (sqrt != 0.0) {
            this.dirX = (float) (f3 / sqrt);
            this.dirY = (float) (f4 / sqrt);
        }
    }

    public final void advance(float f, float f2) {
        float f3 = f - this.startX;
        float f4 = f2 - this.startY;
        // Takes the unit vector from the start point to (f, f2). A point equal to the start stays
        // (0, 0). The sum below is not renormalized, so the direction's length can grow beyond 1.
        double sqrt = Math.sqrt((f4 * f4) + (f3 * f3));
        if (sqrt != 0.0) {
            f3 = (float) (f3 / sqrt);
            f4 = (float) (f4 / sqrt);
        }
        // The opposite test uses exact float equality. For example, with the direction at (0.6,
        // 0.8), a point at offset (-3, -4) normalizes to (-0.6, -0.8), which sets reversed and
        // gives the direction (0.8, -0.6).
        if (f3 != (-this.dirX) || f4 != (-this.dirY)) {
            this.dirX += f3;
            this.dirY += f4;
        } else {
            // exactly opposite direction: turn it by a right angle instead of cancelling out
            this.reversed = true;
            this.dirX = -f4;
            this.dirY = f3;
        }
    }

    /**
     * Combines another cursor's direction into this one using the same rule as advance. Only the
     * other cursor's direction is used, not its start point.
     */
    public final void merge(SegmentCursor segmentCursor) {
        float f = segmentCursor.dirX;
        float f2 = this.dirX;
        if (f == (-f2)) {
            float f3 = segmentCursor.dirY;
            if (f3 == (-this.dirY)) {
                this.reversed = true;
                this.dirX = -f3;
                this.dirY = segmentCursor.dirX;
                return;
            }
        }
        // Reached whenever either component is not the exact negation, so the two directions
        // simply add.
        this.dirX = f2 + f;
        this.dirY += segmentCursor.dirY;
    }

    @Override
    public final String toString() {
        return "(" + this.startX + "," + this.startY + " " + this.dirX + "," + this.dirY + ")";
    }
}
