/*
 * Presents a StreamManifest as a timeline with exactly one window over all of its periods. Period
 * uids are Integers offset by firstPeriodIndex, and the index and uid lookups are inverses of each
 * other. getPeriod works out each period's duration and where it starts relative to the window.
 * getWindow works out the default start position. For a moving live manifest it may push that
 * position forward by a projection and snap it to a segment start in the first adaptation set of
 * type 2. The constructor rejects a manifest whose dynamic flag disagrees with whether a live
 * configuration is present.
 */
package unnamed;

import java.util.List;

public final class PeriodTimeline extends MediaTimeline {
   public final long defaultPositionUs;
   public final long durationUs;
   public final StreamManifest manifest;
   public final MediaItem mediaItem;
   public final LiveConfiguration liveConfiguration;
   public final int firstPeriodIndex;
   public final long positionInFirstPeriodUs;
   /**
    * Used by getWindow as the starting value of the window's default start position, in
    * microseconds.
    */
   public final long periodCountOffset;
   public final long startTimeMs;
   public final long windowDurationUs;

   public PeriodTimeline(long startTimeMs, long durationUs, long defaultPositionUs, int firstPeriodIndex, long positionInFirstPeriodUs, long windowDurationUs, long periodCountOffset, StreamManifest manifest, MediaItem mediaItem, LiveConfiguration liveConfiguration) {
      this.startTimeMs = startTimeMs;
      this.durationUs = durationUs;
      this.defaultPositionUs = defaultPositionUs;
      this.firstPeriodIndex = firstPeriodIndex;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      this.windowDurationUs = windowDurationUs;
      this.periodCountOffset = periodCountOffset;
      this.manifest = manifest;
      this.mediaItem = mediaItem;
      this.liveConfiguration = liveConfiguration;
      boolean dynamic = manifest.dynamic;
      boolean consistent = false;
      // The check passes only when a dynamic manifest has a live configuration, or a non-dynamic
      // one has none.
      if (dynamic == (liveConfiguration != null)) {
         consistent = true;
      }

      Checks.checkArgument(consistent);
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      if (!(uid instanceof Integer)) {
         return -1;
      } else {
         // With firstPeriodIndex 5, uid 7 maps to index 2, which is valid only when there are at
         // least 3 periods. Any non-Integer or out-of-range uid gives -1.
         int index = (Integer)uid - this.firstPeriodIndex;
         return index >= 0 && index < this.getPeriodCount() ? index : -1;
      }
   }

   @Override
   public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
      Checks.checkIndex(periodIndex, this.getPeriodCount());
      String id;
      // The id and the uid are filled only when setIds is true; otherwise both are null.
      if (setIds) {
         id = this.manifest.getPeriod(periodIndex).id;
      } else {
         id = null;
      }

      Integer uid;
      if (setIds) {
         int firstIndex = this.firstPeriodIndex;
         uid = firstIndex + periodIndex;
      } else {
         uid = null;
      }

      long periodDurationUs = this.manifest.getPeriodDurationUs(periodIndex);
      // Start of this period minus start of period 0, converted from ms to us, less
      // positionInFirstPeriodUs. With a second period starting 10000 ms after the first and
      // positionInFirstPeriodUs of 2000000, this gives 8000000; period 0 itself gets -2000000.
      long positionInWindowUs = TimeUtil.msToUs(this.manifest.getPeriod(periodIndex).startMs - this.manifest.getPeriod(0).startMs) - this.positionInFirstPeriodUs;
      AdState adState = AdState.NONE;
      period.set(id, uid, 0, periodDurationUs, positionInWindowUs, false);
      return period;
   }

   @Override
   public final int getPeriodCount() {
      return this.manifest.periods.size();
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      Checks.checkIndex(periodIndex, this.getPeriodCount());
      return this.firstPeriodIndex + periodIndex;
   }

   @Override
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      // Only window index 0 is valid.
      Checks.checkIndex(windowIndex, 1);
      StreamManifest manifest = this.manifest;
      boolean dynamic = manifest.dynamic;
      long defaultStartPositionUs = this.periodCountOffset;
      adjust: {
         // Adjusts only under the same three conditions that set movingLiveWindow below: dynamic,
         // minUpdatePeriodMs different from the sentinel, and availabilityStartTimeMs equal to it.
         if (dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.availabilityStartTimeMs == -9223372036854775807L) {
            // A positive projection moves the start forward. If the result passes
            // windowDurationUs, the start becomes the sentinel and snapping is skipped.
            if (defaultPositionProjectionUs > 0L) {
               defaultStartPositionUs += defaultPositionProjectionUs;
               if (defaultStartPositionUs > this.windowDurationUs) {
                  defaultStartPositionUs = -9223372036854775807L;
                  break adjust;
               }
            }

            long positionInPeriodUs = this.positionInFirstPeriodUs + defaultStartPositionUs;
            long periodDurationUs = manifest.getPeriodDurationUs(0);
            int periodIndex = 0;
            // Subtracts period durations until the position lands inside a period, never going
            // past the last one. With periods of 4 s and 4 s and a position of 5 s, it ends in
            // period 1 at 1 s.
            while (periodIndex < manifest.periods.size() - 1 && positionInPeriodUs >= periodDurationUs) {
               positionInPeriodUs -= periodDurationUs;
               periodIndex++;
               periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
            }

            ManifestPeriod period = manifest.getPeriod(periodIndex);
            List adaptationSets = period.adaptationSets;
            int count = adaptationSets.size();
            // the first adaptation set of type 2 supplies the segment index used for snapping
            int setIndex = 0;
            while (true) {
               if (setIndex >= count) {
                  setIndex = -1;
                  break;
               }

               if (((AdaptationSet)adaptationSets.get(setIndex)).type == 2) {
                  break;
               }

               setIndex++;
            }

            // Without an adaptation set of type 2, the start position stays as computed.
            if (setIndex != -1) {
               SegmentIndex segmentIndex = ((Representation)((AdaptationSet)period.adaptationSets.get(setIndex)).representations.get(0)).getIndex();
               // Moves the start back to the beginning of the segment that contains it. With a
               // start of 6000000, positionInPeriodUs of 1500000 and that segment starting at
               // 1000000, the start becomes 5500000. Skipped when there is no index or it reports
               // zero segments.
               if (segmentIndex != null && segmentIndex.getSegmentCount(periodDurationUs) != 0L) {
                  defaultStartPositionUs = segmentIndex.getTimeUs(segmentIndex.getSegmentNum(positionInPeriodUs, periodDurationUs)) + defaultStartPositionUs - positionInPeriodUs;
               }
            }
         }
      }

      Object uid = TimelineWindow.SINGLE_WINDOW_UID;
      boolean movingLiveWindow = manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.availabilityStartTimeMs == -9223372036854775807L;
      int lastPeriodIndex = this.getPeriodCount() - 1;
      long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
      window.set(this.mediaItem, manifest, this.startTimeMs, this.durationUs, this.defaultPositionUs, true, movingLiveWindow, this.liveConfiguration, defaultStartPositionUs, this.windowDurationUs, lastPeriodIndex, positionInFirstPeriodUs);
      return window;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }
}
