/*
 * Reads session settings from the application's manifest meta-data once, in the constructor. Each
 * getter returns null when its key is absent, so a missing entry stays distinct from a stored
 * false or zero. updateSettings fetches nothing and returns at once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import kotlin.Unit;

public final class SessionMetadataReader implements SessionSettingsProvider {
    public final Bundle metaData;

    public SessionMetadataReader(Context context) {
        try {
            Bundle bundle;
            // Flag 128 is PackageManager.GET_META_DATA, so the returned info includes the
            // meta-data bundle.
            ApplicationInfo packageInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle2 = packageInfo.metaData;
            if (bundle2 == null) {
                // When the manifest has no meta-data, Bundle.EMPTY is used so the getters need no
                // null check.
                bundle = Bundle.EMPTY;
            } else {
                bundle = bundle2;
            }
            this.metaData = bundle;
        } catch (Throwable undeclared) {
            // Lookup failures are rethrown unchanged, without being wrapped or declared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Boolean getDataCollectionEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Object updateSettings(ContinuationHandle continuation) {
        // Nothing is loaded, so Unit is returned without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final DurationValue getSessionRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as whole seconds; for example, 1800 gives a 30-minute duration.
            long timeout = DurationConversions.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnitKind.SECONDS);
            return new DurationValue(timeout);
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            // Returns the stored double unchanged, with no range check.
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
