/*
 * Runnable whose behaviour is fixed by $kind. Kind 0 calls process on the target session, kind 1
 * does nothing, and kind 2 reports a DecoderError built with code 25. Any other kind is ignored.
 */
package unnamed;

import android.media.MediaFormat;

public final class DelayedCallbackRunnable implements Runnable {

   public final DecoderSession target;
   public final int $kind;


   /**
    * The format argument is not stored; this constructor always creates a kind 2 runnable that
    * reports an error.
    */
   public DelayedCallbackRunnable(DecoderSession target, MediaFormat format) {
      this.$kind = 2;
      this.target = target;
   }

   public DelayedCallbackRunnable(DecoderSession target, int kind) {
      this.$kind = kind;
      this.target = target;
   }

   public void run() {
      switch(this.$kind) {
      case 0:
         this.target.process();
         return;
      case 1:
         return;
      case 2:
         DecoderError error = new DecoderError(25);
         this.target.reportError(error);
         return;
      default:
      }
   }
}
