/*
 * Runs one of several unrelated jobs, choosing it by type and reading its inputs from the four
 * object slots. Jobs 0 and 1 forward camera capture results to a wrapped callback, and 2 and 3
 * hand strings to analytics helpers. Job 4 runs a callable under optional tracing and reports the
 * outcome. Job 5 cancels and reschedules work, and job 6 releases a surface and clears holder
 * references. Any other type writes user id, custom keys and rollout state to a crash-report
 * session's files.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// One runnable for several tasks; "type" selects which one run() performs.
public final class TaskRunnable implements Runnable {
    /**
     * Types 0 to 6 select a specific job; any other value runs the metadata-writing job.
     */
    public final int type;
    /**
     * What each slot holds depends on type; the casts in run() must match what the constructor was
     * given.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes type 4; owner is not stored.
     */
    public TaskRunnable(TaskOwner owner, String traceTag, Function0 callable, MutableValue liveData, CancellationSignal2 promise) {
        this.type = 4;
        this.first = traceTag;
        this.second = callable;
        this.third = liveData;
        this.fourth = promise;
    }

    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((CaptureCallbackWrapper) this.first).callback.onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 1:
                ((CaptureCallbackWrapper) this.first).callback.onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
            case 2:
                I0.a((I0) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
            case 3:
                O0.a((O0) this.first, (String) this.second, (String) this.third, (PluginErrorDetails) this.fourth);
                return;
            case 4:
                String traceTag = (String) this.first;
                Function0 callable = (Function0) this.second;
                MutableValue liveData = (MutableValue) this.third;
                CancellationSignal2 promise = (CancellationSignal2) this.fourth;
                // Read once, so beginSection and endSection follow the same decision even if
                // tracing changes during the run.
                boolean tracingEnabled = UrlCodec.isTraceEnabled();
                try {
                    if (tracingEnabled) {
                        Trace.beginSection(UrlCodec.toSectionName(traceTag));
                    }
                    try {
                        callable.invoke();
                        // On success, the same singleArgument value goes to both the live value
                        // and the promise.
                        liveData.postValue(MediaCodecHelper.singleArgument);
                        promise.set(MediaCodecHelper.singleArgument);
                    } catch (Throwable t) {
                        // A failure is reported through both outputs instead of escaping run().
                        liveData.postValue(new FailureResult(t));
                        promise.setException(t);
                    }
                } finally {
                    if (tracingEnabled) {
                        Trace.endSection();
                    }
                }
                return;
            case 5:
                List list = (List) this.first;
                WorkKey params = (WorkKey) this.second;
                WorkConfiguration configuration = (WorkConfiguration) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Every scheduler drops the spec by id before schedule is called with the same
                // list.
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    scheduler.cancel(params.specId);
                }
                WorkSchedulers.schedule(configuration, workDatabase, list);
                return;
            case 6:
                TextureSurfaceHolder holder = (TextureSurfaceHolder) this.first;
                Surface surface = (Surface) this.second;
                PendingSurfaceRequest request = (PendingSurfaceRequest) this.third;
                SurfaceFuture future = (SurfaceFuture) this.fourth;
                Log2.d("TextureViewImpl", "Safe to release surface.");
                ReleaseCallback releaseCallback = holder.releaseCallback;
                // The callback is cleared after it runs, so a later release does not call it
                // again.
                if (releaseCallback != null) {
                    releaseCallback.onReleased();
                    holder.releaseCallback = null;
                }
                surface.release();
                // Identity checks leave a newer request or future set in the meantime untouched.
                if (holder.surfaceRequest == request) {
                    holder.surfaceRequest = null;
                }
                if (holder.surfaceFuture == future) {
                    holder.surfaceFuture = null;
                }
                return;
            default:
                CrashUserMetadata metadata = (CrashUserMetadata) this.first;
                String sessionId = (String) this.second;
                Map map = (Map) this.third;
                List rollouts = (List) this.fourth;
                MetadataFileStore store = (MetadataFileStore) metadata.metaDataStore;
                AtomicMarkableReference userIdRef = (AtomicMarkableReference) metadata.userIdRef;
                // The user-data file is written only when a user id is set.
                if (((String) userIdRef.getReference()) != null) {
                    String userId = (String) userIdRef.getReference();
                    File sessionFile = store.sessionFiles.getSessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject identifierJson = new JsonPayload();
                        identifierJson.put("userId", userId);
                        String identifierData = identifierJson.toString();
                        // The stream is opened inside try, so open and write errors are logged
                        // instead of thrown.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sessionFile), MetadataFileStore.CHARSET));
                        bufferedWriter.write(identifierData);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        ColorUtils2.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // Custom keys are written only when at least one is present.
                if (!map.isEmpty()) {
                    store.writeKeys(sessionId, map, false);
                }
                if (!rollouts.isEmpty()) {
                    File rolloutsStateFile = store.sessionFiles.getSessionFile(sessionId, "rollouts-state");
                    if (rollouts.isEmpty()) {
                        MetadataFileStore.deleteFileWithReason(rolloutsStateFile, "Rollout state is empty for session: " + sessionId);
                    } else {
                        BufferedWriter bufferedWriter2 = null;
                        try {
                            String rolloutsStateData = MetadataFileStore.serializeRollouts(rollouts);
                            bufferedWriter2 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsStateFile), MetadataFileStore.CHARSET));
                            bufferedWriter2.write(rolloutsStateData);
                            bufferedWriter2.flush();
                        } catch (Exception e2) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e2);
                            // A file that failed to serialize is deleted rather than left with
                            // partial content.
                            MetadataFileStore.safeDeleteFile(rolloutsStateFile);
                        } finally {
                            ColorUtils2.closeOrLog(bufferedWriter2, "Failed to close rollouts state file.");
                        }
                    }
                }
                return;
        }
    }

}
