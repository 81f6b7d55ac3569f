/*
 * Finds byte positions in an Ogg stream from page granule positions, as a state machine over state
 * that the caller drives by calling read repeatedly. Each read returns a non-negative byte
 * position to continue reading from, -1 while idle, or -(granule + 2) once a seek has found its
 * page. When the constructor cannot use the given total, state 0 jumps near the end and state 1
 * counts the granules. seekTo then starts a bisection over the byte range that interpolates on
 * granules and ends in a page-by-page forward scan.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageSeeker implements SeekableStream {
    public final OggPageReader pageReader;
    public final long startOffset;
    public final long endOffset;
    public final SeekSource source;
    public long targetGranule;
    public long firstPagePosition;
    /**
     * Bisection window: byte bounds lowPosition and highPosition, with the granules known at them
     * held in lowGranule and highGranule. seekTo resets the window to the whole stream.
     */
    public long lowPosition;
    public long highPosition;
    public long lowGranule;
    public long highGranule;
    // 0: find end of stream, 1: read total granules, 2: bisect, 3: skip forward, 4: idle
    public int state;
    public long totalGranules;

    public OggPageSeeker(SeekSource source, long startOffset, long endOffset, long totalStreamLength, long totalGranules, boolean canUseCbr) {
        // Requires a non-negative start and an end beyond it; Assertions.checkArgument rejects any
        // other range.
        boolean invalid = startOffset < 0L || endOffset <= startOffset;
        Assertions.checkArgument(!invalid);
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // The given totalGranules is used only when totalStreamLength equals the byte range or
        // canUseCbr is set. Otherwise it stays 0 and state 0 counts it by reading.
        if (totalStreamLength != endOffset - startOffset && !canUseCbr) {
            this.state = 0;
        } else {
            this.totalGranules = totalGranules;
            this.state = 4;
        }

        this.pageReader = new OggPageReader();
    }

    @Override
    public final SeekMap getSeekMap() {
        // A zero totalGranules means the length is unknown, so no seek map is offered.
        return this.totalGranules != 0L ? new OggSeekMap(this) : null;
    }

    @Override
    public final void seekTo(long timeUs) {
        // Clamps the target into [0, totalGranules - 1], so with 1000 granules a request of 5000
        // becomes 999. It then opens the window over the full byte range and granule span.
        this.targetGranule = LogTag2.clamp(timeUs, 0L, this.totalGranules - 1L);
        this.state = 2;
        this.lowPosition = this.startOffset;
        this.highPosition = this.endOffset;
        this.lowGranule = 0L;
        this.highGranule = this.totalGranules;
    }

    @Override
    public final long read(PeekableStreamInput input) throws EOFException, ArgumentException {
        int currentState = this.state;
        long endOffset = this.endOffset;
        OggPageReader pageReader = this.pageReader;
        // States 2 and 3 both end in the forward scan below, and state 1 falls past the nested
        // checks to the granule count.
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState == 4) {
                            return -1L;
                        }
                        StateChecks.fail();
                        return 0L;
                    }
                } else {
                    long position;
                    // Equal bounds mean the window is exhausted, so the forward scan takes over.
                    if (this.lowPosition == this.highPosition) {
                        position = -1L;
                    } else {
                        long startPosition = input.getPosition();
                        // The search for the next page is limited to highPosition. If no page
                        // starts before it, the position falls back to lowPosition, and if the
                        // input is already there, ParserErrors.malformedContainer is called.
                        if (!pageReader.skipToNextPage(input, this.highPosition)) {
                            position = this.lowPosition;
                            if (position == startPosition) {
                                ParserErrors.malformedContainer("No ogg page can be found.");
                                return 0L;
                            }
                        } else {
                            pageReader.readPage(input, false);
                            input.resetPeekPosition();
                            long targetGranule = this.targetGranule;
                            long granulePosition = pageReader.granulePosition;
                            long granuleDistance = targetGranule - granulePosition;
                            int pageSize = pageReader.headerSize + pageReader.bodySize;
                            // A page whose granule is at or before the target by less than 72000
                            // ends the bisection, and the forward scan continues from the page
                            // just peeked.
                            if (0L <= granuleDistance && granuleDistance < 72000L) {
                                position = -1L;
                            } else {
                                // A page past the target becomes the new upper bound at the
                                // position where this call started; otherwise the lower bound
                                // moves just past this page.
                                if (granuleDistance < 0L) {
                                    this.highPosition = startPosition;
                                    this.highGranule = granulePosition;
                                } else {
                                    this.lowPosition = input.getPosition() + pageSize;
                                    this.lowGranule = pageReader.granulePosition;
                                }
                                long high = this.highPosition;
                                position = this.lowPosition;
                                // Once fewer than 100000 bytes separate the bounds, interpolation
                                // stops. highPosition collapses onto lowPosition, which is
                                // returned, so the next call sees equal bounds.
                                if (high - position < 100000L) {
                                    this.highPosition = position;
                                } else {
                                    // When the target lies before this page, the estimate starts
                                    // two page sizes back from the current position instead of
                                    // one.
                                    long pageOffset = pageSize * (granuleDistance <= 0L ? 2L : 1L);
                                    long estimateBase = input.getPosition() - pageOffset;
                                    long highPos = this.highPosition;
                                    long lowPos = this.lowPosition;
                                    // Example: lowPosition 0, highPosition 1000000, lowGranule 0,
                                    // highGranule 500000 and a distance of 100000 add 1000000 ×
                                    // 100000 / 500000 = 200000 bytes to estimateBase. The result
                                    // is then clamped into [0, 999999].
                                    position = LogTag2.clamp((highPos - lowPos) * granuleDistance / (this.highGranule - this.lowGranule) + estimateBase, lowPos, highPos - 1L);
                                }
                            }
                        }
                    }
                    if (position != -1L) {
                        return position;
                    }
                    this.state = 3;
                }
                // Forward scan: each page at or before the target moves lowPosition and lowGranule
                // past it. The first page beyond the target is left unconsumed and the seek
                // returns -(lowGranule + 2), for example -2 for granule 0, which cannot be
                // mistaken for -1 or a byte position.
                while (true) {
                    pageReader.skipToNextPage(input, -1L);
                    pageReader.readPage(input, false);
                    if (pageReader.granulePosition > this.targetGranule) {
                        input.resetPeekPosition();
                        this.state = 4;
                        return -(this.lowGranule + 2L);
                    }
                    input.skipFully(pageReader.headerSize + pageReader.bodySize);
                    this.lowPosition = input.getPosition();
                    this.lowGranule = pageReader.granulePosition;
                }
            }
        } else {
            // State 0 records where the first page is. When the stream is long enough, it returns
            // a position 65307 bytes before endOffset, so state 1 reads only the tail.
            long position = this.firstPagePosition = input.getPosition();
            this.state = 1;
            long lastPageSearchPosition = endOffset - 65307L;
            if (lastPageSearchPosition > position) {
                return lastPageSearchPosition;
            }
        }
        pageReader.flags = 0;
        pageReader.granulePosition = 0L;
        pageReader.segmentCount = 0;
        pageReader.headerSize = 0;
        pageReader.bodySize = 0;
        // No page at all from here means the stream ended early, so EOFException is thrown.
        if (!pageReader.skipToNextPage(input, -1L)) {
            throw new EOFException();
        }
        pageReader.readPage(input, false);
        input.skipFully(pageReader.headerSize + pageReader.bodySize);
        long granulePosition = pageReader.granulePosition;
        // Keeps the granule of the last page read. The loop stops at a page with flag bit 4 (the
        // Ogg end-of-stream flag), when no further page is found, at endOffset, or when readPage
        // fails.
        while ((pageReader.flags & 4) != 4 && pageReader.skipToNextPage(input, -1L) && input.getPosition() < endOffset && pageReader.readPage(input, true)) {
            int pageSize = pageReader.headerSize + pageReader.bodySize;
            try {
                // skipFully does not declare EOFException
                if (false) {
                    throw (EOFException) null;
                }
                input.skipFully(pageSize);
            } catch (EOFException e) {
                break;
            }
            granulePosition = pageReader.granulePosition;
        }
        // The last granule seen becomes totalGranules, and firstPagePosition is returned so that
        // reading resumes at the first page.
        this.totalGranules = granulePosition;
        this.state = 4;
        return this.firstPagePosition;
    }
}
