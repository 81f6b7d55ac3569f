package unnamed;

/**
 * Declares byte-input operations: reads and skips, variants that take an allowEndOfInput flag and
 * return a boolean, peeks with their own movable position, and queries for total length and
 * current position.
 */
public interface PeekableStreamInput extends ByteReader {

  void readFully(byte[] buffer, int offset, int length);

  int skipBytes(int length);

  void skipFully(int length);

  boolean skipFullyAllowEnd(int length, boolean allowEndOfInput);

  int readBytes(byte[] target, int offset, int length);

  boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

  void peekFully(byte[] target, int offset, int length);

  boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

  void resetPeekPosition();

  long getPeekPosition();

  void advancePeekPosition(int length);

  long getLength();

  long getPosition();
}
