/*
 * Camera request naming one camera id to close, with its own new ChannelSink as completion;
 * toString shows the id through CameraId.prefixed.
 */
package unnamed;

public final class RequestCloseById extends CameraRequest {
    public final ChannelSink completion;
    public final String cameraId;

    public RequestCloseById(String cameraId) {
        super();
        cameraId.getClass();
        this.cameraId = cameraId;
        this.completion = new ChannelSink();
    }

    @Override
    public String toString() {
        return "RequestCloseById(" + CameraId.prefixed(this.cameraId) + ")";
    }
}
