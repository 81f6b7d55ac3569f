/*
 * Holds a fixed set of tracks from one group, sorted by FORMAT_COMPARATOR, and serves format and
 * index lookups by sorted position. The constructor builds formats and trackIndices as parallel
 * arrays, so position i in both refers to the same track. blacklist and isBlacklisted share the
 * per-track expiry times in blacklistUntil, measured on the elapsedRealtime clock. Subclasses
 * supply getSelectedIndex, which the selected-format getters index into. Equality and hashing
 * depend only on the group and the sorted indices.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class TrackSelectionBase
        implements TrackSelectionContract {
    public static final FormatComparator FORMAT_COMPARATOR = new FormatComparator(1);
    /**
     * Filled lazily by hashCode; 0 means the hash has not been computed yet.
     */
    public int hashCodeCache;
    public final TrackGroupInfo trackGroup;
    public final int length;
    public final TrackFormat[] formats;
    /**
     * Group index of each sorted format, in the same order as formats.
     */
    public final int[] trackIndices;
    /**
     * Per sorted track, the elapsedRealtime in milliseconds until which that track is excluded; 0
     * means it was never blacklisted.
     */
    public final long[] blacklistUntil;

    public TrackSelectionBase(TrackGroupInfo trackGroup, int[] tracks) {
        // At least one track is required, so an empty array fails here.
        ArgChecks.checkArgument(tracks.length > 0);
        trackGroup.getClass();
        TrackFormat[] groupFormats = trackGroup.formats;
        this.trackGroup = trackGroup;
        this.length = tracks.length;
        this.formats = new TrackFormat[this.length];
        for (int i = 0; i < tracks.length; ++i) {
            this.formats[i] = groupFormats[tracks[i]];
        }
        // After sorting, position i no longer matches tracks[i]; the loop below rebuilds the group
        // index of each sorted format.
        Arrays.sort(this.formats, FORMAT_COMPARATOR);
        this.trackIndices = new int[this.length];
        for (int i = 0; i < this.length; ++i) {
            TrackFormat format = this.formats[i];
            int groupIndex = -1;
            // Matches by identity; for example, tracks [2, 0], where group format 0 sorts first,
            // give trackIndices [0, 2].
            for (int j = 0; j < groupFormats.length; ++j) {
                if (format != groupFormats[j]) continue;
                groupIndex = j;
                break;
            }
            this.trackIndices[i] = groupIndex;
        }
        this.blacklistUntil = new long[this.length];
    }

    @Override
    public final boolean blacklist(int index, long durationMs) {
        long now = SystemClock.elapsedRealtime();
        // Starts true when this track is already blacklisted, so extending an existing ban needs
        // no other free track.
        boolean canBlacklist = this.isBlacklisted(index, now);
        // Only blacklist when at least one other track stays available.
        for (int i = 0; i < this.length && !canBlacklist; ++i) {
            canBlacklist = i != index && !this.isBlacklisted(i, now);
        }
        if (!canBlacklist) {
            return false;
        }
        long[] until = this.blacklistUntil;
        // Keeps the later of the old and new expiry. For example, now 1000, duration 500 and an
        // old expiry of 2000 leave the expiry at 2000.
        until[index] = Math.max(until[index], LogTag2.saturatingAdd(now, durationMs));
        return true;
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List queue) {
        // Keeps the whole queue.
        return queue.size();
    }

    @Override
    public final TrackFormat getFormat(int index) {
        return this.formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return this.trackIndices[index];
    }

    @Override
    public final TrackFormat getSelectedFormat() {
        return this.formats[this.getSelectedIndex()];
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.trackIndices[this.getSelectedIndex()];
    }

    @Override
    public final TrackGroupInfo getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        for (int i = 0; i < this.length; ++i) {
            if (this.trackIndices[i] != indexInTrackGroup) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final int indexOf(TrackFormat format) {
        for (int i = 0; i < this.length; ++i) {
            if (this.formats[i] != format) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final boolean isBlacklisted(int index, long nowMs) {
        // The comparison is strict, so a track counts as available again at exactly its expiry
        // time.
        return this.blacklistUntil[index] > nowMs;
    }

    @Override
    public final int length() {
        return this.trackIndices.length;
    }

    @Override
    public void onPlaybackSpeed(float speed) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            TrackSelectionBase other = (TrackSelectionBase) object;
            // Requires the same runtime class, an equal group and the same indices in the same
            // order. Since the indices follow sorted format order, the order of the tracks
            // argument does not matter.
            if (this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.trackIndices, other.trackIndices)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A hash that works out to 0 is recomputed on every call, because 0 also marks an empty
        // cache.
        if (this.hashCodeCache == 0) {
            int groupHash = System.identityHashCode(this.trackGroup) * 31;
            this.hashCodeCache = Arrays.hashCode(this.trackIndices) + groupHash;
            return this.hashCodeCache;
        }
        return this.hashCodeCache;
    }

}
