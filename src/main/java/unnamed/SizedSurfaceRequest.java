/*
 * An image frame wrapper that reports its own width, height and resolution info, forwarding
 * everything else to the wrapped frame. A null size keeps the wrapped frame's dimensions.
 */
package unnamed;

import android.util.Size;

public final class SizedSurfaceRequest extends ForwardingImageFrame {
    public final int height;
    public final FrameInfo resolutionInfo;
    public final Object lock = new Object();
    public final int width;

    public SizedSurfaceRequest(ImageFrame frame, Size size, FrameInfo resolutionInfo) {
        super(frame);
        // Dimensions are read once here; getWidth and getHeight return these stored values, not
        // the delegate's.
        if (size == null) {
            this.width = delegate.getWidth();
            this.height = delegate.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.resolutionInfo = resolutionInfo;
    }

    @Override // unnamed.ForwardingImageFrame, unnamed.ImageFrame
    public final FrameInfo getResolutionInfo() {
        return this.resolutionInfo;
    }

    @Override // unnamed.ForwardingImageFrame, unnamed.ImageFrame
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.ForwardingImageFrame, unnamed.ImageFrame
    public final int getWidth() {
        return this.width;
    }
}
