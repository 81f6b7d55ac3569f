/*
 * Bundles many small actions into one zero-argument function: the caseId fixed at construction
 * picks the action, and invoke casts payload to the type that action expects. Cases read the app
 * version name, open the writable database, build SDK-info maps, close or run held objects, or
 * fail a waiting observer on timeout. Each branch returns a value or Unit.INSTANCE, and a payload
 * of the wrong type ends in a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.renrevia.androidApp.MainActivity;

public final class BackgroundTask extends BaseLambda implements Function0 {
    public final int caseId;
    public final Object payload;

    /**
     * caseId selects the branch in invoke; every value outside 0 to 11 reaches the default branch.
     */
    public BackgroundTask(int caseId, Object payload) {
        super(0);
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Object obj = this.payload;
        switch (caseId) {
            case 0:
                Context context = (Context) obj;
                // getClass() acts as a null check here and below: a null value throws before any
                // work is done.
                context.getClass();
                return CachedHelper.instance.from(context).handle;
            case 1:
                ((ClosableResource) obj).close();
                return Unit.INSTANCE;
            case 2:
                return new DrawableCallbackAdapter(1, (DrawableSource) obj);
            case 3:
                SQLiteDatabase writableDatabase = ((AppDatabaseHelper) ((DatabaseHolder) obj).helper).getWritableDatabase();
                // Write-ahead logging is turned on before the database is handed to the caller.
                writableDatabase.enableWriteAheadLogging();
                return writableDatabase;
            case 4:
                Context context2 = (MainActivity) ((EncodingFuture) obj).host;
                Object outcome = null;
                try {
                    ResultCompanion companion = c79.b;
                    PackageManager packageManager = context2.getPackageManager();
                    packageManager.getClass();
                    String packageName = context2.getPackageName();
                    packageName.getClass();
                    // From API level 33 on, the flags come from a helper call; older levels pass
                    // 0.
                    PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(packageName, com.appsflyer.internal.l.b()) : packageManager.getPackageInfo(packageName, 0);
                    packageInfo.getClass();
                    outcome = packageInfo.versionName;
                } catch (Throwable error) {
                    ResultCompanion companion2 = c79.b;
                    // Any failure, such as a missing package, is wrapped in z69, which the return
                    // below turns into null.
                    outcome = new z69(error);
                }
                // Returns the version name, or null when the lookup failed or the name itself is
                // null.
                return (String) (outcome instanceof z69 ? null : outcome);
            case 5:
                MainActivity activity = (MainActivity) obj;
                String packageName2 = activity.getPackageName();
                packageName2.getClass();
                // Posts an event tagged with the package name; the caller gets only Unit back.
                MediaCodecHelper.postAnalyticsEvent(activity, packageName2, new StoreRequest(DoubleHashing.valueFor(1)));
                return Unit.INSTANCE;
            case 6:
                TimeoutObserver observer = (TimeoutObserver) obj;
                // getAndSet(null) takes the pending task atomically, so a second run of this case
                // finds null and cancels nothing.
                PendingTask pending = (PendingTask) observer.pending.getAndSet(null);
                if (pending != null) {
                    pending.cancel();
                }
                // The message reads "No value after timeout 20000 MILLISECONDS", since TimeUnit's
                // toString gives the constant's name.
                observer.onError(new TimeoutException("No value after timeout 20000 " + TimeUnit.MILLISECONDS));
                return Unit.INSTANCE;
            case 7:
                ((ServiceCall) obj).execute();
                return Unit.INSTANCE;
            case 8:
                ServiceHolder serviceHolder = (ServiceHolder) obj;
                serviceHolder.service.execute();
                return Unit.INSTANCE;
            case 9:
                UpdateClientConfig updateClient = ((AppUpdateProvider) obj).settings.updateClient;
                String sdkType = DoubleHashing.valueFor(1);
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                pairs[0] = new kotlin.Pair("sdkName", "ru.rustore.sdk:appupdate");
                pairs[1] = new kotlin.Pair("sdkType", sdkType);
                pairs[2] = new kotlin.Pair("sdkVersion", "10.0.0");
                // The map holds three entries, sdkName, sdkType and sdkVersion, with the type
                // taken from DoubleHashing.valueFor(1).
                return MapBuilders.fromPairs(pairs);
            case 10:
                Context context3 = (Context) ((CompleteListener) obj).context;
                Object versionOutcome = null;
                try {
                    ResultCompanion companion3 = c79.b;
                    PackageManager packageManager2 = context3.getPackageManager();
                    packageManager2.getClass();
                    String packageName3 = context3.getPackageName();
                    packageName3.getClass();
                    PackageInfo packageInfo2 = Build.VERSION.SDK_INT >= 33 ? packageManager2.getPackageInfo(packageName3, com.appsflyer.internal.l.b()) : packageManager2.getPackageInfo(packageName3, 0);
                    packageInfo2.getClass();
                    String versionName = packageInfo2.versionName;
                    if (versionName == null) {
                        // A null version name is thrown and caught just below, so it yields null
                        // like any other failure.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    versionOutcome = new AppVersion(versionName);
                } catch (Throwable error) {
                    ResultCompanion companion4 = c79.b;
                    versionOutcome = new z69(error);
                }
                AppVersion version = (AppVersion) (versionOutcome instanceof z69 ? null : versionOutcome);
                String name = version != null ? version.value : null;
                // The name is copied into a fresh AppVersion; a failed lookup or missing name
                // returns null.
                return name != null ? new AppVersion(name) : null;
            case 11:
                ReviewClientConfig reviewClient = ((ScreenStateHolder) obj).router.reviewClient;
                String sdkType2 = DoubleHashing.valueFor(1);
                kotlin.Pair[] pairs2 = new kotlin.Pair[3];
                pairs2[0] = new kotlin.Pair("sdkName", "ru.rustore.sdk:review");
                pairs2[1] = new kotlin.Pair("sdkType", sdkType2);
                pairs2[2] = new kotlin.Pair("sdkVersion", "10.0.0");
                return MapBuilders.fromPairs(pairs2);
            default:
                ((RefreshTarget) ((RefreshRequest) obj).target).refresh();
                return Unit.INSTANCE;
        }
    }

    public BackgroundTask(int caseId, Object payload, Object extra) {
        super(0);
        this.caseId = caseId;
        this.payload = payload;
    }
}
