/*
 * Base RoboSpice listener that sends a result to success unless its bean reports isError, and maps
 * transport failures to the application-wide ErrorHandler. Subclasses supply success and failure
 * and may override requestFailure to claim an error first. When the error is left unclaimed, the
 * SpiceException's cause decides the outcome: a Retrofit error without a response becomes status
 * 401 or NO_NETWORK, one with a response shows a toast, and a NoNetworkException also maps to
 * NO_NETWORK.
 */
package ru.zalvotor.basenetwork.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import retrofit.RetrofitError;

import ru.zalvotor.baseapplication.BaseApplication;
import ru.zalvotor.baseapplication.R;
import ru.zalvotor.basenetwork.BaseBean;
import ru.zalvotor.basenetwork.IBaseRequestListener;

public abstract class BaseSpiceListener<T extends BaseBean> implements IBaseRequestListener<T>, RequestListener<T> {

    /**
     * Pseudo status code handed to ErrorHandler when no HTTP response arrived; negative, so it
     * cannot clash with a real HTTP status.
     */
    public static final int NO_NETWORK = -301;

    /**
     * Used both as the Toast context and to reach the BaseApplication; if its application is not a
     * BaseApplication, the casts below throw and are caught.
     */
    protected Activity mActivity;

    public BaseSpiceListener(Activity currentActivity) {
        mActivity = currentActivity;
    }

    @Override
    public void onRequestSuccess(T bean) {
        // A null bean counts as success, so success implementations must accept null.
        if (bean == null || !bean.isError()) {
            success(bean);
        } else
            failure(bean);
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        e.printStackTrace();
        // Returning true from requestFailure skips all of the default handling below.
        if (!requestFailure(e)) {
            try {
                if (e.getCause() instanceof RetrofitError) {
                    // No response object means the request got no HTTP answer at all.
                    if (((RetrofitError) e.getCause()).getResponse() == null) {
                        Throwable cause = ((RetrofitError) e.getCause()).getCause();
                        // This message test is the one case here reported as status 401 instead of
                        // NO_NETWORK.
                        if (cause != null && cause.getMessage() != null
                                && cause.getMessage().contains("No authentication challenges found")) {
                            ((BaseApplication) mActivity.getApplication()).getErrorHandler().handle(401, e, mActivity);
                        } else
                            ((BaseApplication) mActivity.getApplication()).getErrorHandler().handle(NO_NETWORK, e, mActivity);
                    } else {
                        // A response exists, so the user only sees a short server-error toast and
                        // the ErrorHandler is not called.
                        Toast.makeText(mActivity, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                }
                // Checked separately from the Retrofit branch, so a NoNetworkException is reported
                // even when its cause is not a RetrofitError.
                if (e instanceof NoNetworkException)
                    ((BaseApplication) mActivity.getApplication()).getErrorHandler().handle(NO_NETWORK, e, mActivity);
            } catch (Exception ex) {
                // Any exception thrown during the mapping is only logged.
                ex.printStackTrace();
            }
        }
    }

    /**
     * The default leaves every failure to the mapping in onRequestFailure; override and return
     * true to handle it alone.
     */
    @Override
    public boolean requestFailure(SpiceException exception) {
        return false;
    }

    /**
     * Reached through BaseApplication.getErrorHandler(); from this listener statusCode is either
     * 401 or NO_NETWORK.
     */
    public interface ErrorHandler {

        public void handle(int statusCode, SpiceException exception, Activity currentActivity);

    }
}
