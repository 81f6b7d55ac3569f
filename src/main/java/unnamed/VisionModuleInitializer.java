/*
 * Sets up a vision module. The constructor registers the context, creates the CompatHelper
 * singleton if it is absent and schedules two tasks on TaskExecutor. It then loads an optional
 * module when moduleMap holds an entry for this flavor.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

public final class VisionModuleInitializer {

    /**
     * Holds one pair, built by CompactMap.create, that maps a module key to a second string.
     */
    public static final CompactMap moduleMap;
    public final String flavor;

    static {
        moduleMap = CompactMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    }

    public VisionModuleInitializer(Context context, VnodeTransaction vnodeTransaction) {
        new HashMap();
        new HashMap();
        context.getPackageName();

        ContextRegistry.register(context);
        // Creation happens under CompatHelper's class lock, so concurrent constructors produce at
        // most one instance.
        synchronized (CompatHelper.class) {
            if (CompatHelper.lastInstance == null) {
                CompatHelper.lastInstance = new CompatHelper(0);
            }
        }
        this.flavor = "common";

        TaskExecutor.getInstance();
        TaskExecutor.schedule(new DispatchTask(2, this));

        TaskExecutor.getInstance();
        // Fails with NullPointerException on a null transaction before the ConfigTask that
        // captures it is scheduled.
        Objects.requireNonNull(vnodeTransaction);
        TaskExecutor.schedule(new ConfigTask(vnodeTransaction, 1));

        CompactMap fMap = moduleMap;
        if (fMap.containsKey(this.flavor)) {
            OptionalModuleLoader.load(context, (String) fMap.get(this.flavor), false);
        }
    }
}
