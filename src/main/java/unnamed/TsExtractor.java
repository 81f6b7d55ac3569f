/*
 * Demultiplexes an MPEG transport stream. read fills a 9400-byte buffer, aligns on the sync byte,
 * decodes each 188-byte packet header and routes the payload to the reader registered for its PID,
 * starting with a PatReader on PID 0 that is wired to this extractor through EncodingFuture.
 * Continuity counters drop duplicate packets and close readers after gaps. When started is set and
 * the input length is known, read first runs a duration pass and then emits a seek map once; the
 * pass reads the last PCR near the end and the first near the start. read returns 0 to continue, 1
 * after setting positionHolder.a, and -1 at end of input.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;

public final class TsExtractor implements StreamExtractor {

    public final OutputFrame outputFrame;
    public final int flags;
    public final List timestampAdjusters;
    /**
     * Holds 50 packets; its position and limit mark the unread bytes between calls.
     */
    public final Amf0Input packetBuffer;
    public final SparseBooleanArray activePids;
    public final SparseBooleanArray startedPids;
    public final SparseArray payloadReaders;
    /**
     * Last continuity counter seen for each PID; cleared on seek.
     */
    public final SparseIntArray continuityCounters;
    public final TsSeekerState seekerState;
    public final SubtitleSource subtitleSource;
    public ExtractorOutput output;
    public boolean started;
    public boolean seekPending;
    public boolean seekMapSent;
    public TsSeeker seeker;
    /**
     * Starts at -1. The duration pass treats any value of 0 or below as having no PCR PID and
     * finishes at once.
     */
    public int pcrPid;
    public int sectionCount;
    public TsExtractor(int flags, SubtitleSource subtitleSource, TimestampAdjuster timestampAdjuster, OutputFrame outputFrame) {
        this.outputFrame = outputFrame;
        this.flags = flags;
        this.subtitleSource = subtitleSource;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.packetBuffer = new Amf0Input(0, new byte[9400]);
        this.activePids = new SparseBooleanArray();
        this.startedPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.seekerState = new TsSeekerState(1);
        // Placeholder until init supplies the real output.
        this.output = ExtractorOutput.DUMMY_OUTPUT;
        this.pcrPid = -1;
        activePids.clear();
        payloadReaders.clear();
        SparseArray initialPayloadReaders = new SparseArray<>();
        int count = initialPayloadReaders.size();
        for (int i = 0; i < count; i++) {
            payloadReaders.put(initialPayloadReaders.keyAt(i), (StreamListener) initialPayloadReaders.valueAt(i));
        }
        payloadReaders.put(0, new PatReader(new EncodingFuture(this)));
    }

    @Override
    public int read(PeekableStreamInput input, c84 positionHolder) throws ArgumentException, ReadException, SeekException, EndOfStreamException, PositionException, TimestampException, StreamFormatException {
        long length = input.getLength();
        if (started) {
            TsSeekerState seekerState = this.seekerState;
            // estimate the duration from the first and last PCR before the seek map is emitted
            if (length != -1L && !seekerState.durationReadFinished) {
                int pcrPid = this.pcrPid;
                TimestampAdjuster pcrAdjuster = seekerState.timestampAdjuster;
                Amf0Input searchBuffer = seekerState.buffer;
                if (pcrPid <= 0) {
                    seekerState.finishReadDuration(input);
                    return 0;
                }
                if (!seekerState.lastPcrRead) {
                    long inputLength = input.getLength();
                    // The tail window is at most 112800 bytes, which is 600 packets; for a
                    // 1,000,000-byte input it starts at 887200.
                    int searchSize = (int) Math.min(112800L, inputLength);
                    long searchStart = inputLength - searchSize;
                    // Asks the caller to move to the window start and call again; the peek happens
                    // on that next call.
                    if (input.getPosition() != searchStart) {
                        positionHolder.a = searchStart;
                        return 1;
                    }
                    searchBuffer.reset(searchSize);
                    input.resetPeekPosition();
                    input.peekFully(searchBuffer.data, 0, searchSize);
                    int searchStartIndex = searchBuffer.position;
                    int searchEndIndex = searchBuffer.limit;
                    // Each candidate start is tried, from the last full packet backwards one byte
                    // at a time, and checked at nine offsets 188 apart. Five sync bytes in a row
                    // confirm alignment, and only then is a PCR read. If the confirmed packet has
                    // no PCR, the inner loop stops and the next byte back is tried;
                    // -9223372036854775807L marks that no PCR was found.
                    long lastPcr = -9223372036854775807L;
                    // scan backwards for a packet framed by sync bytes that carries a PCR
                    searchLoop:
                    for (int packetStart = searchEndIndex - 188; packetStart >= searchStartIndex; packetStart--) {
                        byte[] data = searchBuffer.data;
                        int syncCount = 0;
                        for (int offset = -4; offset <= 4; offset++) {
                            int syncIndex = offset * 188 + packetStart;
                            if (syncIndex < searchStartIndex || syncIndex >= searchEndIndex || data[syncIndex] != 71) {
                                syncCount = 0;
                                continue;
                            }
                            // Example: sync bytes at offsets -4 through 0 reach a count of five at
                            // offset 0; any miss in between restarts the count.
                            if (++syncCount == 5) {
                                long pcr = TsPacketUtils.readPcr(searchBuffer, packetStart, pcrPid);
                                if (pcr != -9223372036854775807L) {
                                    lastPcr = pcr;
                                    break searchLoop;
                                }
                                break;
                            }
                        }
                    }
                    // If nothing matched, lastPcrValue stays at the no-PCR value and the next call
                    // ends the pass.
                    seekerState.lastPcrValue = lastPcr;
                    seekerState.lastPcrRead = true;
                    return 0;
                }
                if (seekerState.lastPcrValue == -9223372036854775807L) {
                    seekerState.finishReadDuration(input);
                    return 0;
                }
                // Unlike the tail scan, the head scan accepts any sync-valued byte without
                // checking neighbouring packets.
                if (!seekerState.firstPcrRead) {
                    int searchSize = (int) Math.min(112800L, input.getLength());
                    if (input.getPosition() != 0L) {
                        positionHolder.a = 0L;
                        return 1;
                    }
                    searchBuffer.reset(searchSize);
                    input.resetPeekPosition();
                    input.peekFully(searchBuffer.data, 0, searchSize);
                    int searchPosition = searchBuffer.position;
                    int searchEndIndex = searchBuffer.limit;
                    long firstPcr = -9223372036854775807L;
                    for (; searchPosition < searchEndIndex; searchPosition++) {
                        if (searchBuffer.data[searchPosition] == 71) {
                            long pcr = TsPacketUtils.readPcr(searchBuffer, searchPosition, pcrPid);
                            if (pcr != -9223372036854775807L) {
                                firstPcr = pcr;
                                break;
                            }
                        }
                    }
                    seekerState.firstPcrValue = firstPcr;
                    seekerState.firstPcrRead = true;
                    return 0;
                }
                long firstPcrValue = seekerState.firstPcrValue;
                if (firstPcrValue == -9223372036854775807L) {
                    seekerState.finishReadDuration(input);
                    return 0;
                }
                // Duration is the adjusted last PCR minus the adjusted first; the last value goes
                // through adjustLaterTsTimestamp rather than adjustTsTimestamp.
                long firstPcrUs = pcrAdjuster.adjustTsTimestamp(firstPcrValue);
                seekerState.durationUs = pcrAdjuster.adjustLaterTsTimestamp(seekerState.lastPcrValue) - firstPcrUs;
                seekerState.finishReadDuration(input);
                return 0;
            }
            // Runs only once. A known duration yields a TsSeeker over bytes 0 to length, built
            // with 188 and 940; otherwise an UnseekableSeekMap carries the unset duration.
            if (!seekMapSent) {
                seekMapSent = true;
                long durationUs = seekerState.durationUs;
                if (durationUs != -9223372036854775807L) {
                    TimestampAdjuster pcrAdjuster = seekerState.timestampAdjuster;
                    int pcrPid = this.pcrPid;
                    TimestampConverter converter = new TimestampConverter(0);
                    PcrSeeker pcrSeeker = new PcrSeeker(pcrPid, pcrAdjuster);
                    TsSeeker newSeeker = this.seeker = new TsSeeker(converter, pcrSeeker, durationUs, durationUs + 1L, 0L, length, 188L, 940);
                    this.output.setSeekMap(newSeeker.seekMap);
                } else {
                    this.output.setSeekMap(new UnseekableSeekMap(durationUs));
                }
            }
            // Set at the end of an earlier read. It resets readers through seek and asks to
            // restart from byte 0 unless the input is already there.
            if (seekPending) {
                seekPending = false;
                seek(0L, 0L);
                if (input.getPosition() != 0L) {
                    positionHolder.a = 0L;
                    return 1;
                }
            }
            TsSeeker thisSeeker = seeker;
            // While the seeker has a pending operation, it handles the read instead of packet
            // parsing.
            if (thisSeeker != null && thisSeeker.seekOperation != null) {
                return thisSeeker.seekRead(input, positionHolder);
            }
        }

        Amf0Input amf0Input2 = packetBuffer;
        byte[] bArr = amf0Input2.data;

        // less than one packet of free space left at the end: move the unread bytes to the front
        if (9400 - amf0Input2.position < 188) {
            int amf0InputUnreadLimit = amf0Input2.bytesLeft();
            if (amf0InputUnreadLimit > 0) {
                System.arraycopy(bArr, amf0Input2.position, bArr, 0, amf0InputUnreadLimit);
            }

            amf0Input2.resetWith(amf0InputUnreadLimit, bArr);
        }

        // input.read may return fewer bytes than asked, so reading continues until a whole packet
        // is buffered or the input ends.
        while (amf0Input2.bytesLeft() < 188) {
            int limit = amf0Input2.limit;
            int readBytesCount = input.read(bArr, limit, 9400 - limit);

            if (readBytesCount == -1) {
                // At end of input, section readers in state 3 with no last section number, or in
                // state 1, are handed an empty input with flag 1. Then -1 is returned.
                for (int i = 0; i < payloadReaders.size(); i++) {
                    StreamListener payloadReader = (StreamListener) payloadReaders.valueAt(i);

                    if (payloadReader instanceof SectionStreamReader) {
                        SectionStreamReader sectionPayloadReader = (SectionStreamReader) payloadReader;
                        if ((sectionPayloadReader.streamState == 3 && sectionPayloadReader.lastSectionNumber == -1) || sectionPayloadReader.streamState == 1)
                            sectionPayloadReader.onRead(1, new Amf0Input());
                    }
                }
                return -1;
            } else {
                amf0Input2.setLimit(limit + readBytesCount);
            }
        }

        int amf0InputPositionStart = amf0Input2.position;
        int amf0InputUnreadLimit = amf0Input2.limit;

        // sync start marker
        int searchLimit = amf0InputUnreadLimit;
        // Bytes before the first sync byte are dropped, because the position is advanced past
        // them; with no sync byte, the position reaches the limit.
        while (amf0InputPositionStart < searchLimit) {
            if (bArr[amf0InputPositionStart] == 71)
                break;
            amf0InputPositionStart++;
        }

        amf0Input2.setPosition(amf0InputPositionStart);
        int endOfPacketIndex = amf0InputPositionStart + 188;

        // the whole packet is not buffered yet; wait for more data
        if (endOfPacketIndex > amf0InputUnreadLimit)
            return 0;

        // Reads the four header bytes, sync byte first; the masks below pick fields out of this
        // int.
        int transportErrorIndicator = amf0Input2.readInt();


        // transport error indicator set: drop the packet
        if ((8388608 & transportErrorIndicator) != 0) {
            amf0Input2.setPosition(endOfPacketIndex);
            return 0;
        }

        int transportScramblingControl = 0;
        // payloadUnitStartIndicator - Indicates a new media unit (PES) begins in the payload.
        if ((4194304 & transportErrorIndicator) != 0)
            transportScramblingControl = 1;

        // Example: header 0x47011110 gives PID 0x111 (273), no adaptation field, payload present
        // and counter 0.
        int pid = (transportErrorIndicator & 0x1fff00) >> 8;

        int adaptationFlag = 0;
        if ((transportErrorIndicator & 32) != 0)
            adaptationFlag = 1;

        int containPayloadFlag = (transportErrorIndicator & 16);
        StreamListener payloadReader = (containPayloadFlag != 0 ? (StreamListener) payloadReaders.get(pid) : null);

        // no payload or no reader for this PID: skip the packet
        if (payloadReader == null) {
            amf0Input2.setPosition(endOfPacketIndex);
            return 0;
        }

        int continuityCounter = transportErrorIndicator & 0xf;
        // Defaulting to counter - 1 makes a PID's first packet count as continuous. The check
        // wraps, so 15 followed by 0 is in order.
        int previousCounter = continuityCounters.get(pid, continuityCounter - 1);
        continuityCounters.put(pid, continuityCounter);

        // duplicated packet
        if (previousCounter == continuityCounter) {
            amf0Input2.setPosition(endOfPacketIndex);
            return 0;
        } else if (continuityCounter != ((previousCounter + 1) & 0xf)) {
            // A gap calls onClose on the reader, yet this packet is still passed on below.
            payloadReader.onClose();
        }

        // adaptation field present before the payload
        if (adaptationFlag != 0) {
            // The length byte counts the flags byte too, hence skip(length - 1) after reading it.
            int adaptationFieldLength = amf0Input2.readUnsignedByte();
            if (adaptationFieldLength > 0) {
                // random access indicator
                if ((amf0Input2.readUnsignedByte() & 64) != 0)
                    transportScramblingControl |= 2;
                // skip rest of the adaptation field
                amf0Input2.skip(adaptationFieldLength - 1);
            }
        }

        // started is sampled before onRead so that a change made during it can be detected below.
        boolean dataVendorVerified = started;
        if (this.started || !startedPids.get(pid, false)) {
            // Capping the limit at the packet end keeps the reader from consuming the next packet;
            // the old limit is restored afterwards.
            amf0Input2.setLimit(endOfPacketIndex);
            payloadReader.onRead(transportScramblingControl, amf0Input2);
            amf0Input2.setLimit(amf0InputUnreadLimit);
        }


        // If started turned true during this packet and the length is known, a restart from byte 0
        // is scheduled for the next read.
        if (!dataVendorVerified && this.started && length != -1L)
            seekPending = true;

        // Always jumps to the packet end, however much the reader consumed.
        amf0Input2.setPosition(endOfPacketIndex);
        return 0;
    }

    /**
     * Peeks five packets' worth (940 bytes) and tries each of the first 188 offsets. Each offset
     * needs the sync byte there and at the four following packet starts. On success the leading
     * bytes are skipped, so reading starts aligned.
     */
    @Override
    public boolean sniff(PeekableStreamInput input) {
        byte[] data = this.packetBuffer.data;
        BufferedStreamInput bufferedInput = (BufferedStreamInput) input;

        bufferedInput.peekFullyAllowEnd(data, 0, 940, false);

        for (int packetIndex = 0; packetIndex < 188; packetIndex++) {
            boolean hasRequiredSync = true;

            for (int byteOffset = 0; byteOffset < 5; byteOffset++) {
                if(data[byteOffset * 188 + packetIndex] != 71) {
                    hasRequiredSync = false;
                    break;
                }
            }
            if(hasRequiredSync)
            {
                bufferedInput.skipFullyAllowEnd(packetIndex, false);
                return true;
            }
        }
        return false;
    }
    @Override
    public void release() {
    }

    /**
     * With bit 1 of flags clear, the output is wrapped in a SubtitleOutput fed by subtitleSource.
     */
    @Override
    public void init(ExtractorOutput output) {
        this.output = ((flags & 1) == 0 ? new SubtitleOutput(output, subtitleSource) : output);
    }

    @Override
    public void seek(long position, long timeUs) {
        SparseArray payloadReaders = this.payloadReaders;

        int timestampAdjustersCount = this.timestampAdjusters.size();

        for (int i = 0; i < timestampAdjustersCount; i++) {
            TimestampAdjuster timestampAdjuster = (TimestampAdjuster) this.timestampAdjusters.get(i);

            long lastSampleTimestamp = 0;

            // firstSampleTimestamp is read while holding the adjuster's lock.
            synchronized (timestampAdjuster) {
                lastSampleTimestamp = timestampAdjuster.firstSampleTimestamp;
            }
            boolean hasNoTimestamp = lastSampleTimestamp == -9223372036854775807L;
            boolean lastTimestampValid = false;
            // An adjuster is reset to timeUs in two cases: it has no first timestamp yet, or its
            // last sample timestamp is set, nonzero and different from timeUs.
            if (!hasNoTimestamp) {
                long lastSampleTimestamp2 = timestampAdjuster.getLastSampleTimestamp();
                if (lastSampleTimestamp2 != -9223372036854775807L && lastSampleTimestamp2 != 0 && lastSampleTimestamp2 != timeUs)
                    lastTimestampValid = true;
            }

            if (hasNoTimestamp || lastTimestampValid)
                timestampAdjuster.reset(timeUs);
        }

        // A seek to time 0 leaves the seeker untouched.
        if (timeUs != 0) {
            TsSeeker thisSeeker = this.seeker;
            if (thisSeeker != null)
                thisSeeker.seekTo(timeUs);
        }
        // Emptying the buffer, forgetting the counters and closing each reader discards all
        // partial packet state.
        this.packetBuffer.reset(0);

        this.continuityCounters.clear();

        for (int i = 0; i < payloadReaders.size(); i++)
            ((StreamListener) payloadReaders.valueAt(i)).onClose();
    }
}
