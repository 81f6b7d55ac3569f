package unnamed;

import java.util.ArrayDeque;

/**
 * Queues input buffers and hands out output buffers once their time has been reached.
 */
public abstract class SampleQueue implements SampleSink2 {

  /**
   * Fixed pools: 10 input buffers and 2 output buffers, created once in the constructor.
   */
  public final ArrayDeque<DecoderInputBuffer> availableBuffers;
  public final ArrayDeque<OutputBuffer> availableOutputs;
  public final ArrayDeque<DecoderInputBuffer> pendingBuffers;

  public DecoderInputBuffer decodingBuffer;

  // Long.MIN_VALUE is an invalid time so it's used to mark states where buffer timestamps are not
  // relevant.
  public long seekTimeUs;
  public long outputTimeUs;

  public long sequenceNumber;

  public SampleQueue() {
    availableBuffers = new ArrayDeque<>();
    for (int i = 0; i < 10; i++) {
      availableBuffers.add(new DecoderInputBuffer(1));
    }

    availableOutputs = new ArrayDeque<>();
    for (int i = 0; i < 2; i++) {
      SampleWindow frame = new SampleWindow(10, this);
      OutputBuffer buffer = new OutputBuffer();
      buffer.window = frame;
      availableOutputs.add(buffer);
    }

    pendingBuffers = new ArrayDeque<>();

    // Sentinel for "no seek time"; while it is set, queueInputBuffer keeps every buffer.
    seekTimeUs = -9223372036854775807L;
  }

  @Override
  public void onReset() {}

  /**
   * Set the seek time for timestamp-based buffer skipping.
   * Buffers with timestamps before this value are dropped when they are queued.
   */
  @Override
  public final void setSeekTimeUs(long seekTimeUs) {
      this.seekTimeUs = seekTimeUs;
  }

  @Override
  public final void setOutputTimeUs(long timeUs) {
    this.outputTimeUs = timeUs;
  }

  /**
   * @return The buffer or null if no input buffer is available.
   */
  @Override
  public final Object dequeueInputBuffer() {
    // Only one input buffer may be out at a time; a second dequeue before queueing fails this
    // check.
    Assertions.checkState(decodingBuffer == null);
    if (availableBuffers.isEmpty()) {
      return null;
    }
    decodingBuffer = availableBuffers.pollFirst();
    return decodingBuffer;
  }

  @Override
  public final void queueInputBuffer(InputBuffer inputBuffer) {
    Assertions.checkArgument(inputBuffer == decodingBuffer);
    DecoderInputBuffer buffer = (DecoderInputBuffer) inputBuffer;

    // Flag 4 marks the end of the stream.
    if (buffer.isFlagSet(4) ||
        buffer.timeUs == Long.MIN_VALUE ||
        seekTimeUs == -9223372036854775807L ||
        buffer.timeUs >= seekTimeUs) {
      // Sequence numbers restart at 0 after flush.
      buffer.index = sequenceNumber++;
      pendingBuffers.add(buffer);
    } else {
      buffer.clear();
      availableBuffers.add(buffer);
    }

    decodingBuffer = null;
  }

  @Override
  public void flush() {
    // Returns pending and in-flight input buffers to the pool; output buffers already handed out
    // are not reclaimed here.
    sequenceNumber = 0;
    outputTimeUs = 0;

    while (!pendingBuffers.isEmpty()) {
      DecoderInputBuffer buffer = pendingBuffers.poll();
      String TAG = LogTag2.tag;
      buffer.clear();
      availableBuffers.add(buffer);
    }

    if (decodingBuffer != null) {
      decodingBuffer.clear();
      availableBuffers.add(decodingBuffer);
      decodingBuffer = null;
    }
  }

  /**
   * @return The buffer or null if no output buffer is available.
   */
  @Override
  public OutputBuffer dequeueOutputBuffer() {
    if (availableOutputs.isEmpty()) {
      return null;
    }

    while (true) {
      if (pendingBuffers.isEmpty()) {
        return null;
      }

      DecoderInputBuffer nextBuffer = pendingBuffers.peek();
      String TAG = LogTag2.tag;

      // Pending buffers leave in queue order, so the first one later than outputTimeUs holds back
      // all the others.
      if (nextBuffer.timeUs > outputTimeUs) {
        break;
      }

      DecoderInputBuffer buffer = pendingBuffers.poll();

      // End of stream yields an output buffer carrying only flag 4.
      if (buffer.isFlagSet(4)) {
        OutputBuffer outputBuffer = availableOutputs.pollFirst();
        outputBuffer.addFlag(4);
        buffer.clear();
        availableBuffers.add(buffer);
        return outputBuffer;
      }

      decodeBuffer(buffer);

      // When not ready, the input is consumed anyway and the loop moves on to the next pending
      // buffer.
      if (!isReadyForOutput()) {
        buffer.clear();
        availableBuffers.add(buffer);
        continue;
      }

      OutputFrame frame = createOutputFrame();
      OutputBuffer outputBuffer = availableOutputs.pollFirst();
      outputBuffer.timeUs = buffer.timeUs;
      outputBuffer.outputFrame = frame;
      outputBuffer.frameTimeUs = buffer.timeUs;
      buffer.clear();
      availableBuffers.add(buffer);
      return outputBuffer;
    }

    return null;
  }

  /**
   * Subclasses have to implement this method to process the given input buffer.
   */
  public abstract void decodeBuffer(DecoderInputBuffer buffer);

  /**
   * Subclasses have to implement this method to create an output frame for the buffer.
   */
  public abstract OutputFrame createOutputFrame();

  /**
   * Whether the queue is ready to output the next frame.
   */
  public abstract boolean isReadyForOutput();
}
