/*
 * Answers seek queries in one of three ways, chosen by state. State 0 asks each timeline of a
 * composite and keeps the pair with the smallest first position. State 1 maps a time onto a chunk
 * table through sample numbers. Any other state returns the fixed pair built by the two-argument
 * constructor. data holds the variant's object and is cast on each call, so the kind passed to the
 * three-argument constructor must match data's type.
 */
package unnamed;

public class SeekableTimeline implements SeekMap {
    public final Object data;
    public final long durationUs;
    // Selects the variant: 0 composite, 1 chunk index, otherwise fixed seek points
    public int state;

    public SeekableTimeline(long durationUs) {
        this(durationUs, 0);
    }

    public SeekableTimeline(long durationUs, long startPositionUs) {
        state = 2;
        this.durationUs = durationUs;
        // A zero start reuses the shared START point; both halves of the pair are the same point.
        SeekPoint seekPoint = startPositionUs == 0 ? SeekPoint.START : new SeekPoint(0, startPositionUs);
        data = new StatePair(seekPoint, seekPoint);
    }

    public SeekableTimeline(Object data, long durationUs, int kind) {
        state = kind;
        this.data = data;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        switch (state) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final StatePair getSeekPoints(long timeUs) {
        switch (state) {
            case 0: {
                int sub = 0;
                CompositeTimeline comp = (CompositeTimeline) data;
                // Assumes at least one timeline; an empty array fails on this index.
                StatePair result = comp.timelines[sub].getSeekPoints(timeUs);
                for (int i = 1; i < comp.timelines.length; i++) {
                    StatePair candidate = comp.timelines[i].getSeekPoints(timeUs);
                    if (candidate.first.position < result.first.position) {
                        result = candidate;
                    }
                }
                return result;
            }
            case 1: {
                ChunkIndex chunkIndex = (ChunkIndex) data;
                chunkIndex.seekTable.getClass();
                ChunkTable t = chunkIndex.seekTable;
                long[] timesUs = (long[]) t.times;
                long[] chunkIndices = (long[]) t.offsets;
                // Converts microseconds to a sample number; for example, 500000 at a rate of 44100
                // gives 22050. It is then clamped to [0, totalSamples - 1].
                long targetTimeUs = timeUs * chunkIndex.sampleRate / 1_000_000;
                long clampedTime = MathUtils.constrainValue(targetTimeUs, 0, chunkIndex.totalSamples - 1);
                int anchorIndex = MathUtils.binarySearchFloor(timesUs, clampedTime, false);
                // -1 means the target precedes every table entry, so the anchor falls back to time
                // 0 and offset 0.
                long anchorTimeUs = (anchorIndex == -1) ? 0 : timesUs[anchorIndex];
                long anchorOffset = (anchorIndex != -1) ? chunkIndices[anchorIndex] : 0;
                long firstTimeUs = anchorTimeUs * 1_000_000 / chunkIndex.sampleRate;
                // The field named durationUs serves as the base added to every table offset.
                SeekPoint first = new SeekPoint(firstTimeUs, durationUs + anchorOffset);
                // An exact hit or the last table entry gives a single point; otherwise the next
                // entry brackets the target. With an anchor of -1 and a nonzero time, the next
                // entry is entry 0.
                if (firstTimeUs == timeUs || anchorIndex == timesUs.length - 1) {
                    return new StatePair(first, first);
                }
                long nextTimeUs = timesUs[anchorIndex + 1];
                long nextOffset = chunkIndices[anchorIndex + 1];
                SeekPoint second = new SeekPoint(nextTimeUs * 1_000_000 / chunkIndex.sampleRate, durationUs + nextOffset);
                return new StatePair(first, second);
            }
            default:
                return (StatePair) data;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (state) {
            case 0:
                return durationUs;
            case 1:
                // This variant takes its duration from the chunk index, not from the field.
                return ((ChunkIndex) data).getDurationUs();
            default:
                return durationUs;
        }
    }
}
