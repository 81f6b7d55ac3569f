/*
 * Runnable that makes the pending session and request it was built with the recorder's active
 * ones, then starts recording on them with the stored force flag.
 */
package unnamed;

public final class DeferredStartTask implements Runnable {
    public final VideoRecorder owner;
    public final RecordingSession pending;
    public final boolean force;
    public final RecordingRequest request;

    public DeferredStartTask(VideoRecorder owner, RecordingSession pending, RecordingRequest request, boolean force) {
        this.owner = owner;
        this.pending = pending;
        this.request = request;
        this.force = force;
    }

    @Override
    public final void run() {
        VideoRecorder recorder = this.owner;
        RecordingSession session = recorder.activeSession;
        // A finished session is left as is; only one whose result future is not yet done gets
        // cancelled first.
        if (session != null && !session.pendingResult.future.isDone()) {
            recorder.activeSession.cancel();
        }
        recorder.forceStart = this.force;
        recorder.start(recorder.activeSession = this.pending, recorder.activeRequest = this.request, true);
    }
}
