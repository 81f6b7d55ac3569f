/*
 * Receives frame-rendered notifications from a codec adapter and applies them to the renderer. The
 * constructor registers this object as the listener, using a handler built around this callback. A
 * message with what 0 carries a timestamp split across arg1 and arg2; handleMessage rebuilds it
 * and calls renderAt. renderAt updates renderer state, reports size changes and the first frame,
 * and stores failures on the renderer instead of throwing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoRendererCallback implements Handler.Callback {
   public final android.os.Handler handler;
   public final ZoomController renderer;

   public VideoRendererCallback(ZoomController renderer, CodecAdapter codecAdapter) {
      this.renderer = renderer;
      Handler created = MediaUtil.createHandler(this);
      this.handler = created;
      codecAdapter.setOnFrameRenderedListener(this, created);
   }

   public final void renderAt(long presentationTimeUs) {
      ZoomController renderer = this.renderer;
      VideoEventDispatcher dispatcher = renderer.eventDispatcher;
      // Notifications are ignored when the renderer no longer holds this callback or has no codec.
      // Long.MAX_VALUE only marks end of stream as pending.
      if (this == renderer.frameCallback && renderer.codec != null) {
         if (presentationTimeUs == Long.MAX_VALUE) {
            renderer.pendingOutputEndOfStream = true;
            return;
         }

         try {
            renderer.updateOutputFormatForTime(presentationTimeUs);
            VideoDimensions size = renderer.decodedVideoSize;
            // Only a known size that differs from the last reported one is dispatched, so frames
            // of an unchanged size send nothing.
            if (!size.equals(VideoDimensions.UNKNOWN) && !size.equals(renderer.reportedVideoSize)) {
               renderer.reportedVideoSize = size;
               dispatcher.videoSizeChanged(size);
            }

            renderer.decoderCounters.renderedOutputBufferCount++;
            FrameReleaseControl releaseControl = renderer.frameReleaseControl;
            // State 3 means the first frame has been rendered
            boolean firstFrame = releaseControl.firstFrameState != 3;
            releaseControl.firstFrameState = 3;
            releaseControl.lastReleaseRealtimeUs = MediaUtil.msToUs(SystemClock.elapsedRealtime());
            if (firstFrame) {
               Surface surface = renderer.displaySurface;
               if (surface != null) {
                  Handler dispatchHandler = dispatcher.handler;
                  if (dispatchHandler != null) {
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     dispatchHandler.post(new DispatchRunnable(dispatcher, surface, elapsedRealtime, 2));
                  }

                  renderer.firstFrameReported = true;
               }
            }

            renderer.onProcessedOutputBuffer(presentationTimeUs);
         } catch (PlaybackFailure failure) {
            // The failure is stored on the renderer rather than thrown out of the callback.
            renderer.pendingPlaybackException = failure;
         }
      }

   }

   @Override
   public final boolean handleMessage(Message message) {
      if (message.what != 0) {
         return false;
      } else {
         long high = (long)message.arg1;
         // Masking stops a negative low half from sign-extending over the high bits: arg1 1 and
         // arg2 -1 give 0x1FFFFFFFF.
         long low = (long)message.arg2;
         String deviceInfo = MediaUtil.DEVICE_INFO;
         // arg1 and arg2 hold the upper and lower halves of the timestamp
         this.renderAt((high & 4294967295L) << 32 | low & 4294967295L);
         return true;
      }
   }
}
