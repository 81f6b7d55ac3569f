/*
 * A Callable whose kind selects the work. Kind 0 passes the payload to ContentProviderFetcher.a.
 * Any other kind reads next_job_scheduler_id from the c85's WorkDatabase, stores the following id
 * and returns the id it read.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.appsflyer.sdk_base.util.ContentProviderFetcher;

import java.util.concurrent.Callable;

public final class SchedulerIdTask implements Callable {

    public final int kind;

    public final Object payload;

    public SchedulerIdTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    return ContentProviderFetcher.a((ContentProviderFetcher)payload);
                }
            default:
                c85 mc = (c85)payload;
                WorkDatabase workDatabase = mc.a;
                Long l = workDatabase.r().a("next_job_scheduler_id");
                // A missing preference counts as 0, so the first call returns 0 and stores 1.
                int i = l != null ? (int) l.longValue() : 0;
                // the stored id wraps around to 0 after Integer.MAX_VALUE
                int i2 = i == Integer.MAX_VALUE ? 0 : i + 1;
                m78 preferenceDao = workDatabase.r();
                zfd.e(preferenceDao.a, false, true, new gd3(25, preferenceDao, new l78("next_job_scheduler_id", (long) i2)));
                // A negative id, which can come from casting the stored long, resets the result.
                // For example, a stored -5 first stores -4, then returns 0 and stores 1.
                if (!(i >= 0 && i <= Integer.MAX_VALUE)) {
                    i = 0;
                    m78 preferenceDao2 = workDatabase.r();
                    zfd.e(preferenceDao2.a, false, true, new gd3(25, preferenceDao2, new l78("next_job_scheduler_id", 1L)));
                }
                return Integer.valueOf(i);
        }
    }
}
