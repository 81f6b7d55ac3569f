/*
 * Reports a single supported dynamic range, DEFAULT, through a shared instance wrapped in a
 * SupplierWrapper. No DynamicRangeProfiles object is offered, and asking for the profiles of any
 * other range passes false to ResultUtils.check.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport implements DynamicRangeProvider {
    public static final SupplierWrapper factory = new SupplierWrapper(14, new DynamicRangeSupport());
    public static final Set supportedProfiles = SetFactory.of(DynamicRange.DEFAULT);

    @Override
    public final Set getSupportedProfiles() {
        return supportedProfiles;
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public final Set getProfilesFor(DynamicRange dynamicRange) {
        // getClass throws NullPointerException for a null range before the equality test runs.
        dynamicRange.getClass();
        boolean isSupported = DynamicRange.DEFAULT.equals(dynamicRange);
        ResultUtils.check("DynamicRange is not supported: " + dynamicRange, isSupported);
        return supportedProfiles;
    }
}
