/*
 * A Runnable that carries a target, an argument and a long, and on run dispatches by kind to one
 * of three actions. Kind 0 reports a completed capture sequence to the holder's capture callback.
 * Kind 1 hands the argument and the long to a result handler. Any other kind posts a SampleWindow
 * to the camera profile's session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final long timestamp;
    public final int kind;

    public CaptureRunnable(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CaptureCallbackHolder) target).callback.onCaptureSequenceCompleted((CameraCaptureSession) argument, -1, timestamp);
                return;
            case 1:
                ((ResultHandler) target).handleResult((ResultData) argument, timestamp);
                return;
            default:
                CaptureHolder captureHolder = (CaptureHolder) target;
                CameraState cameraState = captureHolder.state;
                String str = LogTag2.TAG;
                ProfileState2 profileState2 = cameraState.profile;
                Session session = profileState2.session;
                Handle handle = session.acquire();
                session.post(handle, 26, new SampleWindow(handle, argument, timestamp));
                // Message 26 is sent only when argument is the very same object as the profile's
                // current value (a reference compare).
                if (profileState2.current == argument) {
                    profileState2.messages.send(26, new MessageEvent(29));
                    return;
                }
                return;
        }
    }
}
