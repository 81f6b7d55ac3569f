/*
 * Relays renderer callbacks to a ZoomController: first-frame and dropped-frame events act only
 * while it has a surface, decoder release reaches its optional frame listener, and size changes
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

/**
 * Forwards video sink events to its owning renderer.
 */
public final class VideoRendererListener implements RendererEventListener {

  public final ZoomController owner;

  public VideoRendererListener(ZoomController pl) {
    owner = pl;
  }

  @Override
  public final void onVideoSizeChanged(a1c videoSize) {
  }

  @Override
  public final void onRenderedFirstFrame() {
    ZoomController owner = this.owner;
    Surface surface = owner.surface;
    if (surface != null) {
      EventDispatcher dispatcher = owner.eventDispatcher;
      Handler handler = dispatcher.handler;
      // Without a handler nothing is posted, yet renderedFirstFrame is still set below; the posted
      // time comes from elapsedRealtime.
      if (handler != null) {
        long uptime = SystemClock.elapsedRealtime();
        handler.post(new CaptureRunnable(dispatcher, surface, uptime, 2));
      }
      owner.renderedFirstFrame = true;
    }
  }

  @Override
  public final void onFrameDropped() {
    ZoomController owner = this.owner;
    if (owner.surface != null) {
      // A dropped frame is passed on as onVideoChange(0, 1).
      owner.onVideoChange(0, 1);
    }
  }

  @Override
  public final void onVideoDecoderReleased() {
    FrameListener frameListener = owner.frameListener;
    // A null frame listener makes this a no-op.
    if (frameListener != null) {
      frameListener.onFrameReleased();
    }
  }
}
