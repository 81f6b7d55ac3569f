/*
 * Static pass-throughs to platform APIs: async trace sections, trace counters, the trace-enabled
 * check, a view's content capture session, and activity lifecycle registration. Each method
 * forwards its arguments directly, swapping the int and String order where the platform signature
 * differs.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class TraceCompat {
    public static void beginAsyncTrace(int i, String str) {
        // The int is the cookie, and endAsyncTrace must receive the same name and cookie to close
        // this section.
        Trace.beginAsyncSection(str, i);
    }

    public static void endAsyncTrace(int i, String str) {
        Trace.endAsyncSection(str, i);
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static final void registerLifecycleCallbacks(Activity activity, ActivityTracker.Callbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setTraceCounter(int i, String str) {
        // The int becomes the counter's value under the given name.
        Trace.setCounter(str, i);
    }
}
