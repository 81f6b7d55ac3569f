/*
 * Immutable snapshot of a playback position. It holds the window and period indexes, the media
 * item, uid and manifest, positions in milliseconds, and ad indexes. Equality and hashing cover
 * all nine fields, and toString adds the ad details only while an ad group is set.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionInfo {
    static {
        KeyUtils.keys(0, 1, 2, 3, 4);
        FieldKeys.key(5);
        FieldKeys.key(6);
    }

    public PlaybackPositionInfo(Object uid, int windowIndex, MediaItem mediaItem, Object manifest, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        // A negative window or period index fails these argument checks before any field is
        // assigned.
        Checks.checkArgument(windowIndex >= 0);
        Checks.checkArgument(periodIndex >= 0);
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass means only a PlaybackPositionInfo itself can be equal. Objects.equals
        // below lets mediaItem, uid and manifest be null on both sides.
        if (obj == null || PlaybackPositionInfo.class != obj.getClass()) {
            return false;
        }
        PlaybackPositionInfo playbackPositionInfo = (PlaybackPositionInfo) obj;
        return this.windowIndex == playbackPositionInfo.windowIndex && this.periodIndex == playbackPositionInfo.periodIndex && this.positionMs == playbackPositionInfo.positionMs && this.contentPositionMs == playbackPositionInfo.contentPositionMs && this.adGroupIndex == playbackPositionInfo.adGroupIndex && this.adIndex == playbackPositionInfo.adIndex && Objects.equals(this.mediaItem, playbackPositionInfo.mediaItem) && Objects.equals(this.uid, playbackPositionInfo.uid) && Objects.equals(this.manifest, playbackPositionInfo.manifest);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, boxing the primitives for
        // Objects.hash.
        return Objects.hash(this.uid, Integer.valueOf(this.windowIndex), this.mediaItem, this.manifest, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndex));
    }

    @Override
    public final String toString() {
        String str = "mediaItem=" + this.windowIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        // With adGroupIndex -1 only the base text is returned: window 0, period 1 and position
        // 5000 give "mediaItem=0, period=1, pos=5000".
        if (this.adGroupIndex == -1) {
            return str;
        }
        // Otherwise contentPos, adGroup and ad are appended after that base text.
        return CommonUtils.newStringBuilder(str, ", contentPos=").append(this.contentPositionMs).append(", adGroup=").append(this.adGroupIndex).append(", ad=").append(this.adIndex).toString();
    }

    public final int windowIndex;

    public final MediaItem mediaItem;

    public final Object uid;

    public final Object manifest;

    public final int periodIndex;

    public final long positionMs;

    public final long contentPositionMs;

    public final int adGroupIndex;

    public final int adIndex;
}
