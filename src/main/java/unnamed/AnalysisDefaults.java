/*
 * Builds the default image-analysis configuration once, when the class loads. The defaults are a
 * 640x480 default size, occupancy priority 1 and aspect-ratio option 0. They also include a
 * resolution selection limited by the shared bound size with fallback rule 1, and SDR dynamic
 * range, all copied into immutable options.
 */
package unnamed;

import android.util.Size;

public final class AnalysisDefaults {
    public static final AnalysisConfiguration DEFAULTS;

    static {
        Size size = new Size(640, 480);
        AspectRatioRule aspectRatioRule = AspectRatioRule.DEFAULT;
        Size boundSize = SizeDefaults.BOUND_SIZE;
        // Both rule fields are set before the rule is wrapped into the selection below.
        ResolutionRule resolutionRule = new ResolutionRule();
        resolutionRule.boundSize = boundSize;
        resolutionRule.fallbackRule = 1;
        ResolutionSelection selection = new ResolutionSelection(aspectRatioRule, resolutionRule);
        AnalysisBuilder builder = new AnalysisBuilder(0);
        OptionKey sizeKey = OutputOptionKeys.DEFAULT_SIZE;
        MutableOptions options = builder.options;
        options.put(sizeKey, size);
        options.put(UseCaseOptionKeys.OCCUPANCY_PRIORITY, 1);
        options.put(OutputOptionKeys.ASPECT_RATIO, 0);
        options.put(OutputOptionKeys.RESOLUTION_SELECTOR, selection);
        DynamicRangeValue dynamicRange = DynamicRangeValue.SDR;
        if (dynamicRange.equals(dynamicRange)) {
            options.put(InputOptionKeys.DYNAMIC_RANGE, dynamicRange);
            // DEFAULTS is assigned in both branches because a static final field must be
            // definitely assigned; the else branch reports the failure and leaves it null.
            DEFAULTS = new AnalysisConfiguration(ImmutableOptions.copyOf(options));
        } else {
            CheckUtils.fail("ImageAnalysis currently only supports SDR");
            DEFAULTS = null;
        }
    }
}
