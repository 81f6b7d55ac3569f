/*
 * Serializes objects into Protocol Buffers wire format on an OutputStream, dispatching each value
 * by its runtime type. The add overloads pass skipDefault as true, through encodeObject or the
 * typed field writers, so zero, empty and false values are left out. Field numbers and integer
 * encodings come from the Codec annotation on each FieldDescriptor. Nested messages, map entries
 * and unregistered objects go through writeNested. It runs the encoder once against a counting
 * stream to learn the length, then again on the real stream, swapping the shared out field in
 * between.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataWriter implements EncoderContext {
    /**
     * One context shared by every value encoder call; encodeObject overwrites its nested, field
     * and skipDefault fields before each use.
     */
    public final ValueContext valueContext = new ValueContext(this, 1);
    /**
     * writeNested replaces this during its counting pass, and every write method writes to
     * whatever stream it holds at that moment.
     */
    public OutputStream out;
    /**
     * Keyed by exact runtime class: encodeObject looks up obj.getClass(), so a subclass of a
     * registered class gets no match here.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    public ProtobufDataWriter(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Reads the tag from the field's Codec annotation; a field without one fails with
     * EncodingException instead of writing a key with no number.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        Codec annotation = (Codec) descriptor.getAnnotation(Codec.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return annotation.tag();
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        writeInt32Field(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, int value) throws IOException {
        writeInt32Field(field, value, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, long value) throws IOException {
        writeInt64Field(field, value, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, double value) throws IOException {
        writeDoubleField(field, value, true);
        return this;
    }

    /**
     * Type checks run in a fixed order: text, collections, maps, Double, Float, other Numbers,
     * Boolean, byte arrays, then registered object encoders, value encoders, IntEncodable, Enum
     * and the default encoder. Double and Float come before Number so they keep their
     * floating-point form instead of going through longValue. A null obj writes nothing even when
     * skipDefault is false.
     */
    public final void encodeObject(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (!skipDefault || charSequence.length() != 0) {
                // The key is the field number shifted left by 3 with wire type 2
                // (length-delimited): field 3 gives (3 << 3) | 2 = 26. The length that follows
                // counts UTF-8 bytes, not chars.
                writeVarint32((getFieldNumber(field) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                out.write(bytes);
            }
        } else if (obj instanceof Collection) {
            for (Object element : (Collection) obj) {
                // Elements are written with skipDefault false, so a zero or empty element still
                // appears and the list keeps its length; each element repeats the same field
                // number.
                encodeObject(field, element, false);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes its own length-delimited submessage under the map's field,
                // written even when the entry encodes to nothing.
                writeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
        } else if (obj instanceof Double) {
            writeDoubleField(field, ((Double) obj).doubleValue(), skipDefault);
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5 followed by the four little-endian bytes of the float.
                writeVarint32((getFieldNumber(field) << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
        } else {
            if (obj instanceof Number) {
                // Other Number types go through longValue, so a BigDecimal of 2.9 is written as 2.
                writeInt64Field(field, ((Number) obj).longValue(), skipDefault);
                return;
            }
            if (obj instanceof Boolean) {
                writeInt32Field(field, ((Boolean) obj) ? 1 : 0, skipDefault);
                return;
            }
            if (!(obj instanceof byte[])) {
                // A registered object encoder produces a nested, length-prefixed message, while a
                // value encoder writes straight into this stream through valueContext with nested
                // set to false.
                BiConsumerAction objectEncoder = (BiConsumerAction) objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    writeNested(objectEncoder, field, obj, skipDefault);
                    return;
                }
                ValueEncoder valueEncoder = (ValueEncoderImpl) valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    ValueContext valueContext = this.valueContext;
                    valueContext.nested = false;
                    valueContext.field = field;
                    valueContext.skipDefault = skipDefault;
                    valueEncoder.encode(obj, valueContext);
                    return;
                }
                if (obj instanceof IntEncodable) {
                    writeInt32Field(field, ((IntEncodable) obj).value(), true);
                    return;
                } else if (obj instanceof Enum) {
                    writeInt32Field(field, ((Enum) obj).ordinal(), true);
                    return;
                } else {
                    // Objects that match nothing earlier are encoded as a nested message by the
                    // default encoder.
                    writeNested(DefaultEncoders.DEFAULT_ENCODER, field, obj, skipDefault);
                    return;
                }
            }
            // Byte arrays use the same length-delimited layout as strings, with no character
            // conversion.
            byte[] bArr = (byte[]) obj;
            if (!skipDefault || bArr.length != 0) {
                writeVarint32((getFieldNumber(field) << 3) | 2);
                writeVarint32(bArr.length);
                out.write(bArr);
            }
        }
    }

    /**
     * Encoding ordinal 0 writes a plain varint, 1 writes ZigZag so small negatives stay short, and
     * 2 writes four little-endian bytes under wire type 5. Any other ordinal writes nothing. A
     * negative value under ordinal 0 takes five bytes.
     */
    public final void writeInt32Field(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            Codec annotation = (Codec) field.getAnnotation(Codec.class);
            if (annotation == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            int ordinal = annotation.encoding().ordinal();
            if (ordinal == 0) {
                writeVarint32(annotation.tag() << 3);
                writeVarint32(value);
                return;
            }
            if (ordinal == 1) {
                writeVarint32(annotation.tag() << 3);
                // ZigZag maps -1 to (-2) ^ (-1) = 1 and 1 to 2, so values near zero of either sign
                // stay one byte.
                writeVarint32((value << 1) ^ (value >> 31));
            } else if (ordinal == 2) {
                writeVarint32((annotation.tag() << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            }
        }
    }

    /**
     * The same three encodings at 64-bit width: ZigZag shifts by 63, and the fixed form uses wire
     * type 1 with eight bytes.
     */
    public final void writeInt64Field(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            Codec annotation = (Codec) field.getAnnotation(Codec.class);
            if (annotation == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            int ordinal = annotation.encoding().ordinal();
            if (ordinal == 0) {
                writeVarint32(annotation.tag() << 3);
                writeVarint64(value);
            } else if (ordinal == 1) {
                writeVarint32(annotation.tag() << 3);
                writeVarint64((value << 1) ^ (value >> 63));
            } else if (ordinal == 2) {
                writeVarint32((annotation.tag() << 3) | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
            }
        }
    }

    public final void writeDoubleField(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // Doubles are always written fixed-width under wire type 1, whatever the annotation says.
        // Since -0.0 == 0.0 in Java, negative zero is skipped too when skipDefault is true.
        if (!skipDefault || value != 0.0d) {
            writeVarint32((getFieldNumber(field) << 3) | 1);
            byte[] array = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array();
            out.write(array);
        }
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    public final void writeNested(BiConsumerAction encoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        // The encoder must write the same bytes on both passes, or the length prefix will not
        // match the content. Inner writeNested calls also run twice, so each nesting level doubles
        // the encoding work.
        CountingOutputStream countingOutputStream = new CountingOutputStream(1);
        countingOutputStream.count = 0L;
        long size;
        try {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restoring out in finally keeps a failure in the counting pass from sending later
                // writes to the counting stream.
                this.out = outputStream;
            }
            size = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable suppressed) {
                // The counting stream is closed on both paths; a failure while closing is attached
                // to the original exception as suppressed.
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when skipDefault is true; map entries pass false
        // and so still emit a tag and a zero length.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        // The length goes through writeVarint64 because the counting stream reports a long.
        writeVarint64(size);
        encoder.encode(obj, this);
    }

    /**
     * Emits seven bits at a time, low group first, with the high bit set on every byte but the
     * last: 300 becomes 0xAC 0x02. The unsigned shift ends a negative int after five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            int low = value & 127;
            if ((value & (-128)) == 0) {
                out.write(low);
                return;
            } else {
                out.write(low | 128);
                value >>>= 7;
            }
        }
    }

    public final void writeVarint64(long value) throws IOException {
        while (true) {
            // The loop tests the whole long but takes the low seven bits through an int cast; a
            // negative long takes ten bytes.
            int low = ((int) value) & 127;
            if ((value & (-128)) == 0) {
                out.write(low);
                return;
            } else {
                out.write(low | 128);
                value >>>= 7;
            }
        }
    }

    static {
        // Builds the key and value descriptors, each carrying one annotation entry from
        // ChainBuilder.withEncoder wrapped by Utils.unmodifiableCopy.
        HashMap keyAnnotations = ChainBuilder.withEncoder(Codec.class, new Ordinal(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", Utils.unmodifiableCopy(keyAnnotations));
        HashMap valueAnnotations = ChainBuilder.withEncoder(Codec.class, new Ordinal(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Utils.unmodifiableCopy(valueAnnotations));
        MAP_ENTRY_ENCODER = new MapEntryEncoder(2);
    }
}
