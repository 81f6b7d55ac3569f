/*
 * Declares the contract for a wrapper around a camera2 capture session. It receives session
 * callbacks, can be closed as an AutoCloseable, reports its state and config, and exposes single,
 * burst and repeating capture submission along with its input surface.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraCaptureSessionWrapper extends SessionCallbacks, AutoCloseable {
    boolean isClosed();

    SessionConfig getSessionConfig();

    /**
     * Takes a plain List and returns a boolean, unlike captureBurst and setRepeatingBurst, which
     * take an ArrayList and a callback and may throw CameraAccessException.
     */
    boolean submitBurst(List requests);

    boolean isRepeating();

    Integer captureBurst(ArrayList requests, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    Integer capture(CaptureRequest request, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    Integer setRepeatingBurst(ArrayList requests, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    Surface getInputSurface();

    Integer setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;
}
