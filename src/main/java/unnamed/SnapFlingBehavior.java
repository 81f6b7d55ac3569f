package unnamed;

import java.util.List;

/**
 * Supplies the fling distance and snap offset for a pager driven by a PlaybackController.
 * calculateFlingDistance converts a decay offset into whole pages, clamps the target page, and
 * returns a signed distance. calculateSnapOffset finds the nearest visible pages on each side of
 * the snap anchor, pins those bounds at the scroll ends, and lets SnapTargetResolver pick among
 * them.
 */
public final class SnapFlingBehavior implements SnapOffsetProvider {
   public final PlaybackController scrollState;
   public final SnapTargetResolver snapLayoutInfo;

   public SnapFlingBehavior(PlaybackController scrollState, SnapTargetResolver snapLayoutInfo, SnapDistance snapDistance) {
      this.scrollState = scrollState;
      this.snapLayoutInfo = snapLayoutInfo;
   }

   @Override
   public final float calculateFlingDistance(float velocity, float decayOffset) {
      PlaybackController state = this.scrollState;
      int spacing = state.getPageSpacing();
      ObservableValue layoutState = state.layoutState;
      int pageStep = ((UiState)layoutState.getValue()).pageSize + spacing;
      // A zero page step returns early, which keeps the division below from dividing by zero.
      if (pageStep == 0) {
         return 0.0F;
      }

      int startPage = state.currentPage;
      // Negative velocity counts from the page after the current one.
      if (velocity < 0.0F) {
         startPage++;
      }

      // Example: decayOffset 2500, page step 1000, current page 3, positive velocity gives target
      // 5. The clamps then limit it to 4, the approach is 1*1000 - 1000 = 0, and the method
      // returns 0.
      int targetPage = (int)(decayOffset / pageStep) + startPage;
      int pageCount = state.getPageCount();
      int distance = 0;
      int clampedPage = MathUtils.coerceIn(targetPage, 0, pageCount);
      state.getPageSpacing();
      int pageSize = ((UiState)layoutState.getValue()).pageSize;
      long start = startPage;
      long previous = start - 1L;
      long next = start + 1L;
      // the target stays within one page of the start page
      int approach = Math.abs((MathUtils.coerceIn(MathUtils.coerceIn(clampedPage, (int)(previous < 0L ? 0L : previous), (int)(next > 2147483647L ? 2147483647L : next)), 0,
              state.getPageCount()) - startPage) * pageStep) - pageStep;
      if (approach >= 0) {
         distance = approach;
      }

      if (distance == 0) {
         return distance;
      }

      // The distance takes the sign of the velocity.
      return Math.signum(velocity) * distance;
   }

   @Override
   public final float calculateSnapOffset(float velocity) {
      PlaybackController state = this.scrollState;
      SnapAnchor snapPosition = state.getLayoutInfo().snapPosition;
      List pages = state.getLayoutInfo().visiblePages;
      int size = pages.size();
      float upperBound = Float.POSITIVE_INFINITY;
      float lowerBound = Float.NEGATIVE_INFINITY;

      for (int i = 0; i < size; i++) {
         PageInfo page = (PageInfo)pages.get(i);
         int viewportSize = LayoutUtils.mainAxisViewportSize(state.getLayoutInfo());
         int beforePadding = -state.getLayoutInfo().beforeContentPadding;
         int afterPadding = state.getLayoutInfo().afterContentPadding;
         int pageSize = state.getLayoutInfo().pageSize;
         int offset = page.offset;
         state.getPageCount();
         // The page's offset from the anchor position: negative or zero means at or before the
         // anchor, positive or zero means at or after it.
         float pageDistance = (float)offset - snapPosition.position(viewportSize, pageSize, beforePadding, afterPadding);
         // lowerBound keeps the closest page at or before the anchor, and upperBound the closest
         // at or after it. For offsets -300, 200 and 700 with the anchor at 0, they become -300
         // and 200.
         if (pageDistance <= 0.0F && pageDistance > lowerBound) {
            lowerBound = pageDistance;
         }

         if (pageDistance >= 0.0F && pageDistance < upperBound) {
            upperBound = pageDistance;
         }
      }

      // If only one side was found, it is used for both bounds. With no visible pages both stay
      // infinite, and the result becomes 0 below.
      if (lowerBound == Float.NEGATIVE_INFINITY) {
         lowerBound = upperBound;
      }

      if (upperBound == Float.POSITIVE_INFINITY) {
         upperBound = lowerBound;
      }

      // At the forward end, a forward fling pins both bounds to 0; any other fling pins only the
      // upper bound.
      if (!state.canScrollForward()) {
         if (ScrollUtils.isMovingForward(state, velocity)) {
            lowerBound = 0.0F;
            upperBound = 0.0F;
         } else {
            upperBound = 0.0F;
         }
      }

      // At the backward end, the lower bound is pinned to 0, and a fling that is not forward pins
      // the upper bound too.
      if (!state.canScrollBackward()) {
         boolean forward = ScrollUtils.isMovingForward(state, velocity);
         lowerBound = 0.0F;
         if (!forward) {
            upperBound = 0.0F;
         }
      }

      float target = ((Number)this.snapLayoutInfo.resolve(velocity, lowerBound, upperBound)).floatValue();
      // The resolver's answer must equal one of the bounds or 0; anything else is reported through
      // Preconditions.fail.
      if (target != lowerBound && target != upperBound && target != 0.0F) {
         Preconditions.fail("Final Snapping Offset Should Be one of " + lowerBound + ", " + upperBound + " or 0.0");
      }

      if (target == Float.POSITIVE_INFINITY || target == Float.NEGATIVE_INFINITY) {
         return 0.0F;
      }

      return target;
   }
}
