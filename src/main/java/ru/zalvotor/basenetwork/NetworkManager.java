/*
 * Process-wide holder of one RoboSpice SpiceManager through which requests are executed. init must
 * run before execute: it builds the manager for the given SpiceService class and starts it against
 * the context. executeWithProgress fades a progress view in, then routes the outcome to an
 * IBaseRequestListener: transport failures go to requestFailure, and a non-null bean goes to
 * success or failure by its isError flag.
 */
package ru.zalvotor.basenetwork;

import android.content.Context;
import android.view.View;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import ru.zalvotor.baseutils.AnimationUtils;

public class NetworkManager {

    private static NetworkManager mInstance;

    private SpiceManager mSpiceManager;

    public static NetworkManager getInstance() {
        if (mInstance == null)
            mInstance = new NetworkManager();
        return mInstance;
    }

    private NetworkManager() {

    }

    public void init(Class<? extends SpiceService> spiceServiceClass, Context context) {
        mSpiceManager = new SpiceManager(spiceServiceClass);
        if (!mSpiceManager.isStarted()) {
            mSpiceManager.start(context);
        }
    }

    /**
     * Throws NullPointerException if init has not run, because mSpiceManager is still null.
     */
    public <T> void execute(SpiceRequest<T> request, RequestListener<T> listener) {
        mSpiceManager.execute(request, listener);
    }

    /**
     * progress may be null, because the AnimationUtils fade methods return early for a null view.
     */
    public <T extends BaseBean> void executeWithProgress(SpiceRequest<T> request, final IBaseRequestListener<T> listener, final View progress) {
        AnimationUtils.fadeIn(progress);
        execute(request, new RequestListener<T>() {
            @Override
            public void onRequestFailure(SpiceException e) {
                // The boolean that requestFailure returns is ignored here; the progress view is
                // hidden either way.
                listener.requestFailure(e);
                AnimationUtils.fadeOut(progress);
            }

            @Override
            public void onRequestSuccess(T bean) {
                // A null bean hides the progress but reaches neither success nor failure.
                AnimationUtils.fadeOut(progress);
                if (bean != null) {
                    if (bean.isError())
                        listener.failure(bean);
                    else
                        listener.success(bean);
                }
            }
        });
    }

    public SpiceManager getSpiceManager() {
        return mSpiceManager;
    }
}
