/*
 * Adapts one object to many callback interfaces: each instance holds a `kind` code and a `target`,
 * and each interface method casts `target` to the type it expects. Methods with a switch use
 * `kind` to pick a branch, so one class serves several unrelated callbacks. These cover speech
 * results, database cleanup and event replay, camera zoom and frame handling, window insets, task
 * completion and stream start-up. Nothing is shared between instances beyond the two final fields,
 * so a caller must pair each `kind` with a `target` of the matching type.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.K2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CallbackAdapter2 implements FunctionWithThrowable, ValueSupplier, Identifiable, Resettable, Lifecycle, UpdateListener, Disposable, Observer, Callback, Transformer, EncodeSink, Releasable2, Sink, Supplier, OnCompleteListener, Listener2 {
    /**
     * Branch selector read by the switching methods; a value with no matching case falls through
     * to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver for every callback; its runtime type must match what the invoked method casts it
     * to, or a ClassCastException follows.
     */
    public final Object target;

    public CallbackAdapter2(ComponentRegistry registry, StreamHolder streamHolder) {
        // Fixes the kind at 22 with the stream holder as target; the registry argument is not
        // stored.
        this.kind = 22;
        this.target = streamHolder;
    }

    @Override
    public void onSpeechResult(Object obj) {
        DialogRouter router = (DialogRouter) this.target;
        ActivityResult result = (ActivityResult) obj;
        // Throws NullPointerException on a null result before any field is read.
        result.getClass();
        Intent data = result.data;
        String string = null;
        ArrayList<String> stringArrayListExtra = data != null ? data.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
        // Every step tolerates null: a missing intent, a missing results extra or an empty list
        // all end with no callback.
        String string2 = stringArrayListExtra != null ? (String) CollectionsKt.J(0, stringArrayListExtra) : null;
        if (string2 != null) {
            String obj2 = StringsKt.h0(string2).toString();
            if (obj2 != null) {
                if (obj2.length() > 0) {
                    string = obj2;
                }
                if (string != null) {
                    Function1 function1 = router.textCallback;
                    if (function1 != null) {
                        function1.invoke(string);
                    }
                }
            }
        }
    }

    @Override
    public void accept(Object obj) {
        ((ByteOutputBuffer) this.target).add((TimeRange) obj);
    }

    @Override
    public Object applyWithThrowable(Object obj) {
        // Kind 0 routes the usage stats manager through the helper with the target; every other
        // kind delegates to the target function and casts its result to Void.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return K2.b((io.appmetrica.analytics.impl.s2) obj2, (UsageStatsManager) obj);
            default:
                return (Void) ((SwitchingLambda) obj2).invoke(obj);
        }
    }

    @Override
    public Object runTask() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 18:
                EventStore eventStore = (EventStore) obj;
                // Cutoff is now minus the maximum age: with a clock at 100000 ms and maxAgeMs
                // 60000, events stamped before 40000 ms expire.
                final long oldestEventTimeMs = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
                final SQLiteDatabase db = eventStore.getDatabase();
                // Counting and deleting share one transaction, so the dropped totals and the
                // deleted rows come from the same data.
                db.beginTransaction(); try {
                    String[] selectionArgs = new String[]{String.valueOf(oldestEventTimeMs)};

                    // Groups expired rows by transport so each transport gets its own dropped
                    // count, using the same strict less-than cutoff as the delete below.
                    Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        // Record each transport's expired events as dropped before deleting them
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Cursor is closed before the delete even if recording a drop throws.
                        cursor.close();
                    }

                    final int delete = db.delete("events", "timestamp_ms < ?", selectionArgs);
                    db.setTransactionSuccessful();
                    // Returns the number of deleted rows; if anything throws first, endTransaction
                    // runs without the success mark and the database rolls back.
                    return delete; } finally { db.endTransaction(); }
            default:
                EventDispatcher dispatcher = (EventDispatcher) obj;
                EventStore store = (EventStore) dispatcher.store;
                ErrorMessages query = new ErrorMessages(19);
                // Loads pending events with the given query and hands each one to the sender with
                // the same fixed arguments; the branch returns null.
                final Iterable<PendingEvent> all = (Iterable<PendingEvent>) store.loadEvents(query);
                for (PendingEvent pendingEvent : all) {
                    ((EventSender) dispatcher.sender).send(pendingEvent, 1, false);
                }
                return null;
        }
    }

    @Override
    public void updateContentDescription() {
        ButtonHolder holder = (ButtonHolder) this.target;
        CheckableImageButton checkableImageButton = holder.button;
        // Keeps the button's tooltip identical to its current content description.
        ViewAccessibility.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public void setProgress(float seconds) {
        ZoomController controller = (ZoomController) this.target;
        SliderState slider_state = controller.sliderHost.state;
        // Writes and updates the slider only when the value changes, avoiding a redundant update;
        // the controller refresh runs in either case.
        if (slider_state.value != seconds) {
            slider_state.value = seconds;
            slider_state.update(false);
        }
        controller.refresh(controller.currentValue);
    }

    @Override
    public void dispatchTimed(long delayMs, Amf0Input amf0Input) {
        int i = this.kind;
        DelayedCallHost host = (DelayedCallHost) this.target;
        switch (i) {
            // Kind 10 schedules a new timed call on the host's handler; any other kind reschedules
            // instead.
            case 10:
                TimeoutScheduler.schedule(delayMs, amf0Input, host.handler);
                return;
            default:
                TimeoutScheduler.reschedule(delayMs, amf0Input, host.handler);
                return;
        }
    }

    @Override
    public DatabaseOpenHelper createDatabase(DatabaseConfig configuration) {
        Context context = (Context) this.target;
        String str = configuration.name;
        DatabaseCallback callback = configuration.callback;
        callback.getClass();
        // A null or empty name reports the failure and returns null instead of a helper.
        if (str == null || str.length() == 0) {
            ErrorReporter.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        } return new LazyDatabaseOpenHelper(context, str, callback, true, true);
    }

    @Override
    public void onUpdate(ImageProxy imageProxy) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                final FrameCounter lock = (FrameCounter) obj;
                // Only the counter increment is guarded by the mutex; onFrame runs outside the
                // lock so a slow frame handler does not block other counters.
                synchronized (lock.mutex) {
                    lock.frameCount++;
                } lock.onFrame(imageProxy);
                return;
            default:
                ImageAnalyzerHolder analyzerHolder = (ImageAnalyzerHolder) obj;
                try {
                    final ImageData imageData = imageProxy.acquireLatestImage();
                    if (imageData != null) {
                        // Posts the image only when one was available; a null image is skipped
                        // silently.
                        analyzerHolder.output.post(imageData);
                    }
                } catch (IllegalStateException unused) {
                    if (Log2.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                } return;
        }
    }

    @Override
    public Object releaseLatch(Task task) {
        ((CountDownLatch) this.target).countDown(); return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        OverlayHost host = (OverlayHost) this.target;
        ArrayList arrayList = host.listeners;
        InsetsBuilder impl = windowInsetsCompat.impl;
        // Each value is the intersection of two inset sets, one taken with visibility and one
        // ignoring it.
        EdgeInsets intersection = EdgeInsets.intersection(impl.getInsets(519), impl.getInsets(64));
        EdgeInsets intersection2 = EdgeInsets.intersection(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Listeners are notified only when either inset value differs from what the host last
        // stored.
        if (!intersection.equals(host.insets) || !intersection2.equals(host.stableInsets)) {
            // Walks the listener list from the end and sets both inset fields on each listener
            // before calling onInsetsChanged, so the callback sees the new values.
            host.insets = intersection; host.stableInsets = intersection2; for (int i = arrayList.size() - 1; i >= 0; i--) { InsetsListener listener = (InsetsListener) arrayList.get(i); listener.insets = intersection; listener.stableInsets = intersection2; listener.onInsetsChanged(); }
        } return windowInsetsCompat;
    }

    public void onPinchZoom(ScaleEvent event) {
        CameraControllerHolder holder = (CameraControllerHolder) this.target;
        // Ignores events that carry no float value, and returns early when use cases are missing,
        // detached or pinch zoom is off.
        if (!(event instanceof FloatValue)) {
            return;
        }
        CameraUseCases cameraUseCases = holder.useCases;
        if (cameraUseCases == null) {
            return;
        }
        float scaleFactor = ((FloatValue) event).value;
        if (!cameraUseCases.isCameraAttached()) {
            Log2.warn("CameraController", "Use cases not attached to camera.");
            return;
        }
        if (!cameraUseCases.pinchToZoomEnabled) {
            Log2.debug("CameraController", "Pinch to zoom disabled.");
            return;
        }
        Log2.debug("CameraController", "Pinch to zoom with scale: " + scaleFactor);
        // Requires the main thread before reading and setting zoom.
        ThreadChecker.checkMainThread();
        ZoomState zoomState = (ZoomState) cameraUseCases.zoomState.getValue();
        if (zoomState == null) {
            return;
        }
        // Turn the pinch scale into a multiplier for the current zoom ratio
        float f1 = 1f;
        if (scaleFactor > 1f) {
            f1 = BooleanHashing.interpolate(scaleFactor, 1f, 2f, 1f);
        } else {
            // Shrinking scales double the reduction: scale 0.9 gives 0.8, scale 0.5 gives 0, and
            // anything below 0.5 goes negative.
            f1 = 1f - (1f - scaleFactor) * 2f;
        }
        float newZoom = zoomState.getZoomRatio() * f1;
        // Clamps to the camera's range: ratio 2.0 with multiplier 0.8 gives 1.6, and a zero or
        // negative product becomes minZoomRatio.
        newZoom = Math.min(Math.max(newZoom, zoomState.minZoomRatio), zoomState.maxZoomRatio);
        cameraUseCases.setZoomRatio(newZoom);
    }

    @Override
    public void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 23 starts the stored intent, kind 24 clears the held result, and any other kind
            // cancels the stored future without interrupting it.
            case 23:
                IntentLauncher.start((Intent) obj);
                return;
            case 24:
                ((ResultHolder2) obj).result.set(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((SuccessCallback) this.target).invoke(obj);
    }

    @Override
    public Object startStream(StreamUpdateListener completer) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 3 runs the fetch on the scheduled executor and returns a label with the task
            // and the current uptime.
            case 3:
                FetchTask fetchTask = (FetchTask) obj;
                ScheduledExecutorService executor = Executors2.scheduledExecutor();
                FetchRunnable runnable = new FetchRunnable(16, fetchTask, completer);
                ((SerialExecutor) executor).execute(runnable);
                return fetchTask + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 9:
                VideoRecorder recorder = (VideoRecorder) obj;
                EncoderSession session = recorder.encoderSession;
                EncodingFuture encodingFuture = new EncodingFuture(12, recorder, completer, false);
                Surface2 surface = recorder.surface;
                final Object lock = session.lock;
// Publishes the pending future and surface together under the session lock, so other code holding
// that lock never sees one without the other.
synchronized (lock) {
    session.pendingFuture = encodingFuture;
    session.pendingSurface = surface;
} return "videoEncodingFuture";
            default:
                final StreamHolder streamHolder = (StreamHolder) obj;
                // Tags the stream with the completer's hash so the update can be matched to this
                // request; the same hash in hex ends the returned label.
                final Integer valueOf = completer.hashCode();
                final TagMap tagMap = (TagMap) streamHolder.stream.tags;
                tagMap.map.put("androidx.camera.video.VideoCapture.streamUpdate", valueOf);
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                final StreamObserver observer = new StreamObserver(atomicBoolean, completer, streamHolder);
                // Observer and cancellation runnable share one AtomicBoolean flag, and
                // cancellation handling runs on the main-thread executor.
                completer.addCancellationListener(new CallbackRunnable(atomicBoolean, streamHolder, observer, 24), MainThread.executor()); streamHolder.stream.addObserver(observer); return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
        }
    }

    public CallbackAdapter2(int kind, Object target) {
        // Kind chooses the branch in the switching methods, so it must match the type of target.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public MappedValue apply(Object obj) {
        // Delegates to the target function and casts its result, throwing ClassCastException if it
        // is not a MappedValue.
        return (MappedValue) ((DispatchFunction5) this.target).invoke(obj);
    }
}
