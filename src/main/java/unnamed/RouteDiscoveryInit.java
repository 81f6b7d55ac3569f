/*
 * Class initialization reads two shared constants and builds a RouteDiscoveryPreference with
 * active scan off. No result is kept.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryInit {

    static {
        ImmutableSequence emptySequence = ByteStreamFactory.empty;
        FeatureList preferredFeatures = FeatureList.DEFAULT;
        RouteDiscoveryPreference routeDiscoveryPreference = new RouteDiscoveryPreference.Builder(preferredFeatures, false).build();
    }
}
