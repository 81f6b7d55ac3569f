/*
 * Wraps a DevicePolicyManager in one final field so it can be passed and stored as a single
 * object.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;

public final class PolicyManagerHolder {
    public final DevicePolicyManager policyManager;

    public PolicyManagerHolder(DevicePolicyManager policyManager) {
        this.policyManager = policyManager;
    }
}
