/*
 * Turns objects into JSON text and back. decodeFromString drives a reader through a DecodeSession,
 * and encodeToString drives a writer through an EncodeSession into a char buffer that it tries to
 * borrow from the shared CharArrayPool. Subclasses supply the configuration and serializers
 * module, and DEFAULT is one preset instance.
 */
package unnamed;

public abstract class JsonFormat {
    public static final JsonFormatDefault DEFAULT = new JsonFormatDefault(new JsonConfiguration(false, false, false, false, false, true, "    ", false, "type", false, true, ClassDiscriminatorMode.POLYMORPHIC, true), EmptySerializersModule.INSTANCE);
    public final JsonConfiguration config;
    public final SerializersModule serializersModule;
    public final ArrayPool pool;

    public JsonFormat(JsonConfiguration config, SerializersModule serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
        this.pool = new ArrayPool(1);
    }

    public final Object decodeFromString(KSerializer deserializer, String string) {
        deserializer.getClass();
        string.getClass();
        IteratorBase reader = JsonReaders.createReader(this, string);
        // Decoding starts in object mode with the deserializer's own descriptor, and the reader is
        // released after the result is produced.
        Object result = new DecodeSession(this, WriteMode.OBJ, reader, deserializer.getDescriptor(), null).decode(deserializer);
        reader.release();
        return result;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        serializer.getClass();
        CharArrayBuilder builder = new CharArrayBuilder(1);
        CharArrayPool charPool = CharArrayPool.INSTANCE;
        char[] chars;
        // reuse a pooled buffer when one is available
        synchronized (charPool) {
            ArrayStack stack = charPool.buffers;
            // Takes the most recently pooled buffer under the pool's lock and lowers pooledChars
            // by its length; when the pool is empty, a new 128-char array is used instead.
            char[] pooled = stack.isEmpty() ? null : (char[]) stack.removeLast();
            if (pooled != null) {
                charPool.pooledChars -= pooled.length;
                chars = pooled;
            } else {
                chars = null;
            }
        }
        builder.buffer = chars == null ? new char[128] : chars;
        try {
            WriteMode mode = WriteMode.OBJ;
            DataSource[] sources = new DataSource[WriteMode.entries.getSize()];
            // The prettyPrint setting in config selects the indenting writer.
            JsonWriterBase writer = config.prettyPrint ? new IndentingJsonWriter(builder, this) : new JsonWriterBase(builder);
            new EncodeSession(writer, this, mode, sources).encode(serializer, value);
            return builder.toString();
        } finally {
            // Release runs even when encoding throws.
            builder.release();
        }
    }
}
