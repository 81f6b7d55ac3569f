/*
 * Retrofit-Gson RoboSpice service base that lowers RoboSpice logging to errors only, runs requests
 * on three threads, and takes its server URL from the subclass's getBaseUrl.
 */
package ru.zalvotor.basenetwork.loaders;

import android.util.Log;

import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import roboguice.util.temp.Ln;

public abstract class AppSpiceService extends RetrofitGsonSpiceService {

    @Override
    public void onCreate() {
        super.onCreate();
        Ln.getConfig().setLoggingLevel(Log.ERROR);
    }

    @Override
    protected String getServerUrl() {
        return getBaseUrl();
    }

    @Override
    public int getThreadCount() {
        return 3;
    }

    protected abstract String getBaseUrl();

}
