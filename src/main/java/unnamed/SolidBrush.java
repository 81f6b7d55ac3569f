/*
 * A brush defined by a fixed duration in nanoseconds and a paint source. It supplies no shader,
 * and getBrush returns the stored paint.
 */
package unnamed;

public final class SolidBrush extends BaseBrush {
  public final long durationNanos;
  public final PaintSource paint;

  @Override
  public final long getDurationNanos() {
    return this.durationNanos;
  }

  @Override
  public final ShaderSource getShader() {
    return null;
  }

  public SolidBrush(long durationNanos,  PaintSource paint) {
    this.durationNanos = durationNanos;
    this.paint = paint;
  }

  @Override
  public final ByteStreamSource getBrush() {
    return this.paint;
  }
}
