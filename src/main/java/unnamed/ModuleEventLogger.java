/*
 * Logs events per key at most once every 30 seconds and tags each with a module token. The
 * constructor starts two pending tasks, one that supplies the token and one built from the log
 * source. It also resolves the module status when the name appears in MODULE_NAMES, or uses -1
 * otherwise. logEvent throttles by key, records the time, builds the payload and hands it with the
 * token to a deferred runnable.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ModuleEventLogger {
    public static ImmutableObjectArray sharedLogger;
    public static final ModuleNameMap MODULE_NAMES;
    /**
     * Maps each key to the elapsed-realtime millis of its last accepted event; logEvent writes it
     * and shouldLog reads it.
     */
    public final HashMap lastLogTimes = new HashMap();
    public final HashMap logCache = new HashMap();
    public final String packageName;
    public final String appIdentifier;
    public final LogSource logSource;
    public final ClientInfo clientInfo;
    public final String moduleName;
    public final PendingTask primaryTask;
    public final PendingTask fallbackTask;
    public final int moduleStatus;

    public ModuleEventLogger(Context context, LogSource logSource, ClientInfo clientInfo, String s) {
        this.packageName = context.getPackageName();
        this.appIdentifier = AppIdentifier.fromContext(context);
        this.logSource = logSource;
        this.clientInfo = clientInfo;
        MediaComponentFactory.initInstance();
        this.moduleName = s;
        TaskFactory.init();
        this.primaryTask = TaskFactory.create(new TaskSupplier(3, this));
        TaskFactory.init();
        logSource.getClass();
        this.fallbackTask = TaskFactory.create(new TaskSupplierWithSource(logSource, 2));
        ModuleNameMap moduleNameMap = MODULE_NAMES;
        this.moduleStatus = moduleNameMap.containsKey(s) ? ModuleResolver.resolve(context, (String) moduleNameMap.get(s), false) : -1;
    }

    /**
     * Nearest-rank pick at index ceil(p/100 * n) - 1, clamped at 0; for example, 5 values at p =
     * 90 give ceil(4.5) - 1 = 4, the last element. An empty list throws IndexOutOfBoundsException.
     */
    public static long percentile(ArrayList values, double percent) {
        return ((Long) values.get(Math.max(((int) Math.ceil((percent / 100.0d) * ((double) values.size()))) - 1, 0))).longValue();
    }

    public final void logEvent(LogEventBuilder builder, LogKey key) {
        // A monotonic clock, so changes to the wall clock cannot shorten or extend the 30-second
        // window.
        long timeNow = SystemClock.elapsedRealtime();
        if (!shouldLog(key, timeNow)) {
            return;
        }
        // Recorded before the payload is built, so even a build that throws blocks this key for
        // the next 30 seconds.
        this.lastLogTimes.put(key, Long.valueOf(timeNow));
        LogPayload payload = builder.build();
        String moduleToken = getModuleToken();
        ChainBuilder.execute(1, new DeferredActionRunnable(this, payload, key, moduleToken, 2));
    }

    public final String getModuleToken() {
        // Uses the primary task's result once it has succeeded; until then the token comes from
        // TokenProvider.
        if (this.primaryTask.isSuccessful()) {
            return (String) this.primaryTask.getResult();
        }
        return TokenProvider.INSTANCE.get(this.moduleName);
    }

    public final boolean shouldLog(LogKey key, long time) {
        HashMap hashMap = this.lastLogTimes;
        // The test is strictly greater than 30000 ms, so an event exactly 30 s after the last one
        // is dropped, while a key never seen before always passes.
        return hashMap.get(key) == null || time - ((Long) hashMap.get(key)).longValue() > 30000;
    }

    static {
        Object[] objs = new Object[]{
                "optional-module-barcode",
                "com.google.android.gms.vision.barcode"
        };
        Objects.requireNonNull(objs[0]);
        Objects.requireNonNull(objs[1]);
        MODULE_NAMES = new ModuleNameMap(0, objs);
    }
}
