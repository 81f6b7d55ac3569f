/*
 * Closeable sink for tagged fields; each write method takes a field number and one value that is a
 * double, string, long or byte array.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    void writeTag(int fieldNumber);
    void writeDouble(double value, int fieldNumber);
    void writeString(int fieldNumber, String value);
    void writeLong(int fieldNumber, long value);

    void writeBytes(int fieldNumber, byte[] value);
}
