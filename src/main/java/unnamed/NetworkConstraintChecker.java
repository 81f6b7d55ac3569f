/*
 * A constraint controller for network conditions. hasConstraint tells whether a work spec needs a
 * network request or a network type other than NOT_REQUIRED. track returns a flow built around a
 * ConstraintFlowBlock bound to the given constraints and this checker.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintChecker implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.ConstraintController
    public final ChannelFlowSource track(WorkConstraints constraints) {
        return new ChannelFlowSource(new ConstraintFlowBlock(constraints, this, null, 2));
    }

    @Override // unnamed.ConstraintController
    public final boolean hasConstraint(WorkSpecification workSpec) {
        return workSpec.constraints.requiredRequest() != null || workSpec.constraints.requiredNetworkType != NetworkRequirement.NOT_REQUIRED;
    }
}
