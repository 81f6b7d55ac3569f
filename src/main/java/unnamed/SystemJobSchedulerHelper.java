/*
 * Helpers for getting the system JobScheduler and listing its pending jobs.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class SystemJobSchedulerHelper {
    public static final String TAG = Logs.tagFor("SystemJobScheduler");

    public static final List getPendingJobsSafe(JobScheduler scheduler) {
        try {
            return scheduler.getAllPendingJobs();
        } catch (Throwable tr) {
            Logs.get().warning(TAG, "getAllPendingJobs() is not reliable on this device.", tr);
            return null;
        }
    }

    public static final JobScheduler getJobScheduler(Context context) {
        Object systemService = context.getSystemService("jobscheduler");
        // The cast fails if the service is not a JobScheduler.
        JobScheduler jobScheduler = (JobScheduler) systemService;
        // On API level 34 and above the scheduler is wrapped by JobSchedulerCompat; older versions
        // return it as is.
        return Build.VERSION.SDK_INT >= 34 ? JobSchedulerCompat.wrap(jobScheduler) : jobScheduler;
    }
}
