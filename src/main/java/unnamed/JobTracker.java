/*
 * Keeps at most one tracked coroutine job. Each launchIfAbsent call cancels the previous job, then
 * launches a new LaunchBlock for the key unless loadedKeys already holds that key. cancelJob
 * cancels the current job but leaves the field set.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class JobTracker implements AnalyticsRouter {
    public final RestrictionDateChecker dateChecker;
    public final DialogCoordinator source;
    public final LinkedHashSet loadedKeys;
    public LaunchedJob job;

    public JobTracker(RestrictionDateChecker retroactiveDateChecker, DialogCoordinator clock) {
        this.dateChecker = retroactiveDateChecker;
        this.source = clock;
        this.loadedKeys = new LinkedHashSet();
    }

    public final void launchIfAbsent(String key, LaunchScope coroutineScope) {
        CancellableJob job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        // A key already in loadedKeys still cancels the old job but starts nothing new, so job
        // keeps pointing at the cancelled one.
        if (this.loadedKeys.contains(key)) {
            return;
        } else {
            this.job = ColorUtils2.launch(coroutineScope, null, null, new LaunchBlock(this, key, null, 17), 3);
        }
    }

    public final void cancelJob() {
        CancellableJob job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}
