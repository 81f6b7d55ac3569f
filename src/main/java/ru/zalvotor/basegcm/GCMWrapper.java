/*
 * Process-wide singleton that registers the app with Google Cloud Messaging and caches the
 * registration id in shared preferences through SPWrapper, stored beside the app's versionCode so
 * an upgrade forces a new registration. init must run before register: it sets the sender id, the
 * GCM client, the app version and the cached id, and installs BaseGCMHandler as the default
 * message handler. register either hands back the cached id at once or registers on a background
 * AsyncTask. As ActivityLifecycleCallbacks it also tracks the resumed Activity, which is null
 * between a pause and the next resume.
 */
package ru.zalvotor.basegcm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import ru.zalvotor.baseutils.SPWrapper;

public class GCMWrapper implements Application.ActivityLifecycleCallbacks {

    /**
     * Preference keys under which the registration id and the versionCode it was obtained with are
     * stored.
     */
    public final static String SP_GCM_VERSION = "SP_GCM_VERSION";
    public final static String SP_GCM_ID = "SP_GCM_ID";
    public final static int PLAY_SERVICES_REQUEST = 2543;

    /**
     * Single shared instance, created lazily on the first getInstance call.
     */
    private static GCMWrapper mInstance;
    /**
     * Set on resume and cleared on pause, so it references an Activity only while one is resumed;
     * it changes only if this object is registered as the Application's lifecycle callbacks.
     */
    private Activity mCurrentActivity;

    private String mSenderId;
    /**
     * Empty when nothing valid is cached and null after a failed background registration; register
     * treats both as not registered.
     */
    private String mDeviceId;
    private int mAppVersion;
    private GoogleCloudMessaging mGCM;
    private GCMHandler mGCMHandler;

    public static GCMWrapper getInstance() {
        if (mInstance == null)
            mInstance = new GCMWrapper();
        return mInstance;
    }

    private GCMWrapper() {

    }

    /**
     * Order matters: SPWrapper must be initialised and mAppVersion set before getDeviceIdFromSP
     * runs, because that lookup compares the stored version with mAppVersion. Calling init again
     * replaces any handler set earlier with a new BaseGCMHandler.
     */
    public void init(Context context, String senderKey) {
        mSenderId = senderKey;
        mGCM = GoogleCloudMessaging.getInstance(context);
        SPWrapper.INSTANCE.init(context);
        mAppVersion = getAppVersion(context);
        mDeviceId = getDeviceIdFromSP();
        setGCMHandler(new BaseGCMHandler());
    }

    /**
     * With a usable cached id the callback runs synchronously on the caller's thread; otherwise it
     * runs later on the AsyncTask worker thread, so a callback that touches views must switch to
     * the main thread itself.
     */
    public void register(GCMRegisterCallback callback) {
        if (mDeviceId == null || mDeviceId.isEmpty()) {
            registerInBackground(callback);
        } else {
            callback.onRegister(mDeviceId);
        }
    }

    /**
     * init resets the handler to BaseGCMHandler, so a custom handler must be set after init.
     */
    public void setGCMHandler(GCMHandler handler) {
        this.mGCMHandler = handler;
    }

    public GCMHandler getGCMHandler() {
        return mGCMHandler;
    }

    /**
     * Returns the stored id only if one exists and was saved under the current versionCode; e.g.
     * stored version 3 with mAppVersion 4 gives an empty result, so register obtains a fresh id.
     */
    private String getDeviceIdFromSP() {
        String registrationId = SPWrapper.INSTANCE.getString(SP_GCM_ID, "");
        if (registrationId.isEmpty()) {
            Log.i(getClass().getSimpleName(), "Registration not found.");
            return "";
        }

        // Defaults to 0 when no version was ever stored.
        int registeredVersion = SPWrapper.INSTANCE.getInt(SP_GCM_VERSION, 0);

        if (registeredVersion != mAppVersion) {
            Log.i(getClass().getSimpleName(), "App version changed.");
            return "";
        }

        return registrationId;
    }

    /**
     * Reads the versionCode of this app's own package; the checked exception is wrapped in a
     * RuntimeException, which would abort init.
     */
    private int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Returns true only when Google Play services report SUCCESS for this context.
     */
    private boolean checkPlayServices(Context context) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
            }
            return false;
        }
        return true;
    }

    /**
     * Registers on an AsyncTask worker thread, persists the new id together with the current
     * versionCode so the next init reuses it, and reports the outcome through the callback.
     */
    private void registerInBackground(final GCMRegisterCallback callback) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Blocking network call, which is why it runs inside doInBackground.
                    mDeviceId = mGCM.register(mSenderId);
                    SPWrapper.INSTANCE.putString(SP_GCM_ID, mDeviceId);
                    SPWrapper.INSTANCE.putInt(SP_GCM_VERSION, mAppVersion);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mDeviceId = null;
                }

                // Called from doInBackground rather than onPostExecute, so the callback runs off
                // the main thread.
                callback.onRegister(mDeviceId);

                return null;
            }
        }.execute(null, null, null);


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * Paired with onActivityPaused so the field only ever holds the activity currently in the
     * foreground.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mCurrentActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Null when no activity is resumed or when lifecycle callbacks were never registered.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * May be the cached id, an empty result when nothing valid is cached, or null after a failed
     * registration.
     */
    public String getRegId() {
        return mDeviceId;
    }

}
