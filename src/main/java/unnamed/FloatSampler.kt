/*
 * Samples a float from the source animation for the given frame, passing a callback bound to this
 * sampler and that frame. It then checks the controller's leftover offset fraction. When that
 * fraction is non-zero but under 0.001 in magnitude (for example 0.0004), it first launches any
 * pending sync and then moves to the current index with zero offset.
 */
package unnamed

import kotlin.math.abs

internal class FloatSampler(val source: FloatAnimation, val controller: PlaybackController) : FrameCollector {
   public override suspend fun collectFrame(frame: Frame, sourcePresenceAlpha: Float): Float {
      val result: Float = (this.source.sample(frame, sourcePresenceAlpha, OffsetUpdateCallback(this, frame)) as Number).toFloat();
      val controller: PlaybackController = this.controller;
      // settle on the current position once the leftover offset is negligible
      if (controller.offsetFraction() == 0.0F || !(abs(controller.offsetFraction()) < 0.001)) {
         controller.offsetFraction();
      } else {
         val index: Int = (controller.positionHolder.indexState as IntStateHolder).currentValue();
         if (controller.pendingSync.isPending()) {
            TaskLauncher.launch((controller.uiStateHolder.value as UiState).scope, null, null, SyncAction(2, null, controller), 3);
         }

         // Re-targeting the same index with offset 0 removes the tiny residue; offsets of exactly
         // 0 or at least 0.001 never reach here.
         controller.scrollTo(index, 0.0F, false);
      }

      return result;
   }
}
