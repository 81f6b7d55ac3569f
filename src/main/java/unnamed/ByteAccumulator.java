/*
 * Appends byte ranges to a growable array while enabled is true; size counts the bytes held so
 * far, and buffer must already exist before the first write.
 */
package unnamed;

import java.util.Arrays;

public final class ByteAccumulator
{
  public static final byte[] START_CODE = {0, 0, 1 };
  
  public boolean enabled;
  
  public byte[] buffer;
  
  public int size;
  
  public int mark;
  
  public int start;
  
  public final void write(byte[] data, int start, int end)
  {
    if (!enabled) {
      return;
    }
    int length = end - start;
    byte[] buf = buffer;
    if (buf.length < size + length) {
      // Grows to twice the needed size: with size 10 and 6 new bytes, the array becomes 32 long.
      buf = Arrays.copyOf(buf, (size + length) * 2);
      buffer = buf;
    }
    System.arraycopy(data, start, buf, size, length);
    size += length;
  }
}
