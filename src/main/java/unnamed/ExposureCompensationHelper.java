/*
 * Reads a camera's auto-exposure compensation capabilities once, at construction, and keeps them
 * in final fields: the range, whether compensation is supported, and the step size. A missing
 * range falls back to ExposureDefaults.DEFAULT_RANGE. requestBuilder and listener start null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

import java.util.Objects;

public final class ExposureCompensationHelper {
  public final CameraStateCache characteristicsCache;
  public final CameraExecutor executor;
  public final boolean compensationSupported;
  public final Range compensationRange;
  public final Rational compensationStep;
  public ChannelSink requestBuilder;
  public ExposureListener listener;

  public ExposureCompensationHelper(ProviderPair provider, CameraStateCache characteristicsCache, CameraExecutor executor) {
    this.characteristicsCache = characteristicsCache;
    this.executor = executor;
    CameraInfoSource source = provider.target;
    CameraCharacteristics.Key<Range<Integer>> rangeKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
    Object range = ExposureDefaults.DEFAULT_RANGE;
    CameraMetadata metadata = (CameraMetadata) source;
    Object value = metadata.get(rangeKey);
    if (value != null) {
      range = value;
    }

    Objects.requireNonNull(range);
    this.compensationRange = (Range) range;
    Integer upper = (Integer) this.compensationRange.getUpper();
    boolean supported;
    // Support is off when either bound is exactly 0; for example, [-12, 12] is supported, while
    // [0, 4] or [-4, 0] is not. A null bound does not by itself disable support.
    if (upper == null || upper.intValue() != 0) {
      Integer lower = (Integer) this.compensationRange.getLower();
      supported = lower == null || lower.intValue() != 0;
    } else {
      supported = false;
    }

    this.compensationSupported = supported;
    Rational step;
    // Without support the step is Rational.ZERO. With support, a missing step value makes
    // requireNonNull throw.
    if (!supported) {
      step = Rational.ZERO;
    } else {
      CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
      Object stepValue = ((CameraMetadata) source).get(stepKey);
      Objects.requireNonNull(stepValue);
      step = (Rational) stepValue;
    }

    this.compensationStep = step;
  }
}
