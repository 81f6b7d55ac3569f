/*
 * Binds to a remote service and, once connected, sends action through one of four calls chosen by
 * the constructor used. The calls are execute with a ConnectionListener, request on a review
 * provider interface with a ReviewListener, or fetch or observe with a ConnectionResultHandler in
 * mode 0 or 1, each handler receiving this connector. Any exception while making the call becomes
 * an AppRuntimeException with the exception's message, or an empty string when that is null. That
 * exception is sent to onError, and the service is then unbound. A disconnect is reported the same
 * way with the text onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import ru.renrevia.androidApp.MainActivity;

/**
 * kind records which constructor was used: 0 for the four-argument MainActivity form, 1 for the
 * Context form, 2 for the byte-marker form and 3 for the char-marker form. It chooses the branch
 * in both callbacks.
 */
public final class ServiceConnector implements ServiceConnection {
    public final Context context;
    public final String action;
    public final Callback onSuccess;
    public final Callback onError;
    public final int kind;

    /**
     * Only this constructor accepts any Context, and only it null-checks the context. The others
     * take a MainActivity, which their branches cast context back to when unbinding.
     */
    public ServiceConnector(Context context, String str, InvokableCallback callback, InvokableCallback errorCallback) {
        kind = 1;
        context.getClass();
        str.getClass();
        this.context = context;
        this.action = str;
        this.onSuccess = callback;
        this.onError = errorCallback;
    }



    /**
     * The byte and char marker parameters only tell the overloads apart; their values are never
     * read.
     */
    public ServiceConnector(MainActivity mainActivity, String str, ResultCallback resultCallback, InvokableCallback errorCallback, byte marker) {
        kind = 2;
        str.getClass();
        this.context = mainActivity;
        this.action = str;
        this.onSuccess = resultCallback;
        this.onError = errorCallback;
    }

    public ServiceConnector(MainActivity mainActivity, String str, ResultCallback resultCallback, InvokableCallback errorCallback, char marker) {
        kind = 3;
        str.getClass();
        this.context = mainActivity;
        this.action = str;
        this.onSuccess = resultCallback;
        this.onError = errorCallback;
    }

    public ServiceConnector(MainActivity mainActivity, String str, ResultCallback resultCallback, InvokableCallback errorCallback) {
        kind = 0;
        str.getClass();
        this.context = mainActivity;
        this.action = str;
        this.onSuccess = resultCallback;
        this.onError = errorCallback;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch(kind) {
            case 0:
                componentName.getClass();
                iBinder.getClass();
                String string = "";
                try {
                    RemoteStoreService service = RemoteStoreServiceStub.asInterface(iBinder);
                    ConnectionListener listener = new ConnectionListener(this, this);
                    ((RemoteStoreServiceProxy) service).execute(this.action, listener);
                } catch (Exception e) {
                    // An exception's message can be null, so the empty string set before the try
                    // is the fallback text.
                    String message = e.getMessage();
                    if (message != null) {
                        string = message;
                    }
                    ((InvokableCallback) this.onError).invoke(new AppRuntimeException(string));
                    // Unbinds after reporting, so the error callback runs before the binding is
                    // released.
                    ServiceUnbinder.unbind((MainActivity) this.context, this);
                }
                break;
            case 1:
                String string2 = "";
                // For kind 1, a null binder leaves reviewService null. The cast and request then
                // throw inside the try and are reported through onError like any other failure.
                RemoteServiceInterface reviewService=null;
                try {
                    int i = BinderStubBase.DEFAULT_FLAGS;
                    if (iBinder != null) {
                        // Uses the binder's in-process interface when it exists and implements
                        // RemoteServiceInterface; otherwise wraps the binder in a
                        // RemoteServiceProxy.
                        IInterface localInterface = iBinder.queryLocalInterface("ru.vk.store.provider.review.ReviewProvider");
                        reviewService = (localInterface == null || !(localInterface instanceof RemoteServiceInterface)) ? new RemoteServiceProxy(iBinder) : (RemoteServiceInterface) localInterface;
                    }
                    ReviewListener reviewListener = new ReviewListener(this);
                    ((RemoteServiceProxy) reviewService).request(this.action, reviewListener);
                } catch (Exception e2) {
                    String message3 = e2.getMessage();
                    if (message3 != null) {
                        string2 = message3;
                    }
                    ((InvokableCallback) this.onError).invoke(new AppRuntimeException(string2));
                    ServiceUnbinder.unbind(this.context, this);
                }

                break;
            case 2:
                componentName.getClass();
                iBinder.getClass();
                String string3 = "";
                try {
                    RemoteStoreService service2 = RemoteStoreServiceStub.asInterface(iBinder);
                    // Mode 0 pairs with fetch here, and mode 1 pairs with observe in the default
                    // branch.
                    ConnectionResultHandler statViewSink = new ConnectionResultHandler(this, this, 0);
                    ((RemoteStoreServiceProxy) service2).fetch(this.action, statViewSink);
                } catch (Exception e3) {
                    String message4 = e3.getMessage();
                    if (message4 != null) {
                        string3 = message4;
                    }
                    ((InvokableCallback) this.onError).invoke(new AppRuntimeException(string3));
                    ServiceUnbinder.unbind((MainActivity) this.context, this);
                }
                break;
            default:
                componentName.getClass();
                iBinder.getClass();
                String string4 = "";
                try {
                    RemoteStoreService service3 = RemoteStoreServiceStub.asInterface(iBinder);
                    ConnectionResultHandler statViewSink = new ConnectionResultHandler(this, this, 1);
                    ((RemoteStoreServiceProxy) service3).observe(this.action, statViewSink);
                } catch (Exception e4) {
                    String message5 = e4.getMessage();
                    if (message5 != null) {
                        string4 = message5;
                    }
                    ((InvokableCallback) this.onError).invoke(new AppRuntimeException(string4));
                    ServiceUnbinder.unbind((MainActivity) this.context, this);
                }
                break;
        };
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Every kind reports the same onServiceDisconnected error and unbinds; only kind 1 unbinds
        // through the plain Context rather than a MainActivity cast.
        switch(kind) {
            case 0:
                ((InvokableCallback) this.onError).invoke(new AppRuntimeException("onServiceDisconnected"));
                ServiceUnbinder.unbind((MainActivity) this.context, this);
                break;
            case 1:
                ((InvokableCallback) this.onError).invoke(new AppRuntimeException("onServiceDisconnected"));
                ServiceUnbinder.unbind(this.context, this);
                break;
            case 2:
                ((InvokableCallback) this.onError).invoke(new AppRuntimeException("onServiceDisconnected"));
                ServiceUnbinder.unbind((MainActivity) this.context, this);
                break;
            default:
                ((InvokableCallback) this.onError).invoke(new AppRuntimeException("onServiceDisconnected"));
                ServiceUnbinder.unbind((MainActivity) this.context, this);
                break;
        };
    }
}
