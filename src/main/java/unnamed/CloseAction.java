/*
 * Callback that closes the stored ImageFrame when accept is called; the ClosedImage argument is
 * not used.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseAction implements ThrowingConsumer2 {
    public final int kind;
    public final ImageFrame closeable;

    /**
     * Only the second frame is kept, and the first argument is not stored anywhere.
     */
    public CloseAction(ImageFrame imageFrame, ImageFrame imageFrame2, int kind) {
        this.kind = kind;
        this.closeable = imageFrame2;
    }

    @Override
    public final void accept(ClosedImage image) throws Exception {
        int kind = this.kind;
        AutoCloseable closeable = this.closeable;
        // Both branches read ImageProcessingUtil.a and then close the same frame, so kind does not
        // change behaviour; any exception from close propagates to the caller.
        switch (kind) {
            case 0:
                {
                    int ignored = ImageProcessingUtil.a;
                    closeable.close();
                    return;
                }
            default:
                {
                    int ignored = ImageProcessingUtil.a;
                    closeable.close();
                    return;
                }
        }
    }
}
