/*
 * Application base that sets up shared services once per process, in this order: the preference
 * wrapper, the database manager, optional crash reporting, the image loader, and the network
 * manager with the subclass's spice service. Subclasses must supply the service class and may
 * override the database description. getErrorHandler turns network error codes into user messages.
 */
package ru.zalvotor.baseapplication;

import android.app.Activity;
import android.support.multidex.MultiDexApplication;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.octo.android.robospice.persistence.exception.SpiceException;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.basenetwork.NetworkManager;
import ru.zalvotor.basenetwork.listeners.BaseSpiceListener;
import ru.zalvotor.basenetwork.loaders.AppSpiceService;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * Reports go as JSON to formUri, but only if ACRA.init runs.
 */
@ReportsCrashes(formUri = "http://reports.example/utils/android/report", reportType = HttpSender.Type.JSON)
public abstract class BaseApplication extends MultiDexApplication {

    /**
     * Subclasses override this to describe their database. The default passes 1 and an empty class
     * array.
     */
    protected DatabaseManager.DatabaseInfo getDatabaseInfo() {
        return new DatabaseManager.DatabaseInfo(1, new Class[0]);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SPWrapper.INSTANCE.init(this);
        DatabaseManager.INSTANCE.init(this, getDatabaseInfo());
        if (isAcraNeeded()) {
            ACRA.init(this);
        }

        // The 300 ms fade runs only for images loaded from the network, not from the disk or
        // memory cache. resetViewBeforeLoading clears a recycled view so it does not show the
        // previous bitmap while the placeholder loads.
        DisplayImageOptions opts = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(300, true, false, false))
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.placeholder)
                .build();
        ImageLoaderConfiguration conf = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(opts)
                .diskCacheSize(50*1024*1024)
                .build();
        ImageLoader.getInstance().init(conf);
        NetworkManager.getInstance().init(getSpiceService(), this);
    }

    protected boolean isDebug() {
        return false;
    }

    /**
     * Returns false, so ACRA.init is never reached. Being private, subclasses cannot change this.
     */
    private boolean isAcraNeeded() {
        return false;
    }

    public BaseSpiceListener.ErrorHandler getErrorHandler() {
        return new BaseSpiceListener.ErrorHandler() {
            @Override
            public void handle(int errorNumber, SpiceException ex, Activity currentActivity) {
               // Only -301 is handled, with a short no_network toast on the given activity. Every
               // other code is ignored.
               switch (errorNumber) {
                   case -301: Toast.makeText(currentActivity, R.string.no_network, Toast.LENGTH_SHORT).show();
               }
            }
        };
    }

    /**
     * The class returned here is handed to NetworkManager at the end of onCreate.
     */
    public abstract Class<? extends AppSpiceService> getSpiceService();



}
