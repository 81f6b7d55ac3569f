/*
 * Decodes values in the AMF0 format from the byte array held by an Amf0Input. A one-byte type code
 * selects a reader for a number, boolean, string, object, ECMA array, strict array or date.
 * Containers call readValue for each entry, so nested values are read depth-first, and every
 * reader advances the one shared input position. An unknown code yields null, and containers drop
 * null entries.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Reader extends TagPayloadReader {
  private static final int AMF_TYPE_NUMBER = 0;
  private static final int AMF_TYPE_BOOLEAN = 1;
  private static final int AMF_TYPE_STRING = 2;
  private static final int AMF_TYPE_OBJECT = 3;
  private static final int AMF_TYPE_MAP = 8;
  private static final int AMF_TYPE_END_MARKER = 9;
  private static final int AMF_TYPE_ARRAY = 10;
  private static final int AMF_TYPE_DATE = 11;

  public long timestamp;
  public long[] timestampsUs;
  public long[] durationsUs;

  public Amf0Reader(ReaderSource zeroTimestampInputStream) {
    super(zeroTimestampInputStream);
  }

  /**
   * The caller has already consumed the type byte. Any unrecognised code, including the end marker
   * 9, returns null and reads nothing more.
   */
  public static Serializable readValue(int type, Amf0Input input) {
    switch (type) {
      case AMF_TYPE_NUMBER:
        return readNumber(input);
      case AMF_TYPE_BOOLEAN:
        return readBoolean(input);
      case AMF_TYPE_STRING:
        return readString(input);
      case AMF_TYPE_MAP:
        return readEcmaArray(input);
      case AMF_TYPE_ARRAY:
        return readStrictArray(input);
      case AMF_TYPE_DATE:
        return readDate(input);
      case AMF_TYPE_OBJECT:
        return readObject(input);
      default:
        return null;
    }
  }

  /**
   * Any byte other than 1 reads as false.
   */
  private static Boolean readBoolean(Amf0Input input) {
    return input.readUnsignedByte() == 1;
  }

  private static Double readNumber(Amf0Input input) {
    // Reinterprets the eight bytes as an IEEE 754 bit pattern rather than converting an integer
    // value.
    return Double.longBitsToDouble(input.readLong());
  }

  public static String readString(Amf0Input input) {
    // The length is an unsigned 16-bit count, so a string spans 0 to 65535 bytes. The bytes are
    // decoded with the platform default charset from the offset saved before the skip.
    int length = input.readUnsignedShort();
    int offset = input.position;
    input.skip(length);
    return new String(input.data, offset, length);
  }

  /**
   * Reads key and type pairs until type 9 ends the object. The key read just before the marker is
   * discarded, and a repeated key overwrites the earlier value.
   */
  private static HashMap<String, Object> readObject(Amf0Input input) {
    HashMap<String, Object> map = new HashMap<>();
    while (true) {
      String key = readString(input);
      int type = input.readUnsignedByte();
      if (type == AMF_TYPE_END_MARKER) {
        break;
      }
      Object value = readValue(type, input);
      if (value != null) {
        map.put(key, value);
      }
    }
    return map;
  }

  public static HashMap<String, Object> readEcmaArray(Amf0Input input) {
    // The declared count alone bounds the loop; no end marker is read here.
    int approximateSize = input.readInt();
    HashMap<String, Object> map = new HashMap<>(initialCapacity(approximateSize, input));
    for (int i = 0; i < approximateSize; i++) {
      String key = readString(input);
      int type = input.readUnsignedByte();
      Object value = readValue(type, input);
      if (value != null) {
        map.put(key, value);
      }
    }
    return map;
  }

  private static ArrayList<Object> readStrictArray(Amf0Input input) {
    // A zero or negative size runs the loop zero times and returns an empty list.
    int size = input.readInt();
    ArrayList<Object> list = new ArrayList<>(initialCapacity(size, input));
    for (int i = 0; i < size; i++) {
      int type = input.readUnsignedByte();
      Object value = readValue(type, input);
      if (value != null) {
        list.add(value);
      }
    }
    return list;
  }

  private static int initialCapacity(int declaredSize, Amf0Input input) {
    // Every entry takes at least one byte, so the remaining data bounds the entry count.
    int remaining = Math.max(0, input.data.length - input.position);
    // For example, a declared size of 1000 with 12 bytes left gives 12, and a negative size gives
    // 0.
    return Math.max(0, Math.min(declaredSize, remaining));
  }

  private static Date readDate(Amf0Input input) {
    // The cast to long truncates any fractional milliseconds toward zero.
    Date date = new Date((long) readNumber(input).doubleValue());
    input.skip(2); // Skip the two bytes that follow the value.
    return date;
  }
}
