/*
 * Converts an error response with two optional strings, type and message, to and from an encoded
 * structure. One descriptor is built in the static block and passed to every decoder and encoder
 * call, so element index 0 always means type and 1 means message. Decoding reads element indices
 * until the end marker and records which fields appeared in a bitmask, which goes to the model
 * constructor. Encoding writes each field only when it is non-null or the encoder asks for
 * defaults to be written.
 */
package unnamed;

public final class ErrorResponseSerializer implements ModelSerializer {
    public static final ErrorResponseSerializer INSTANCE = new ErrorResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("ru.renrevia.feature.invitefriend.data.model.ErrorResponse", INSTANCE, 2);
        // The order of these calls fixes the indices used below: type is element 0 and message is
        // element 1.
        builder.addElement("type", true);
        builder.addElement("message", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ErrorResponseSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit value 1 marks type as read and 2 marks message, so input holding only message yields
        // mask 2.
        int mask = 0;
        String type = null;
        String message = null;
        // decodeElementIndex returns -1 once the structure has no more elements, which ends the
        // loop.
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        message = (String) structure.decodeNullableElement(descriptor, 1, StringCodec.INSTANCE, message);
                        mask |= 2;
                        continue;
                    }
                    // Any index other than 0, 1 or -1 goes to unknownIndex, and no model is built.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
                type = (String) structure.decodeNullableElement(descriptor, 0, StringCodec.INSTANCE, type);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        return new ErrorResponse(mask, type, message);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec codec = StringCodec.INSTANCE;
        // One nullable string serializer per element, in the descriptor's element order.
        return new ValueSerializer[]{LineHeight4.nullable(codec), LineHeight4.nullable(codec)};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ErrorResponse response = (ErrorResponse) value;
        response.getClass();
        String message = response.message;
        String type = response.type;
        TypeDescriptor descriptor = ErrorResponseSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        // A null type is left out entirely unless the encoder asks for defaults, so absent fields
        // do not appear in the output.
        if (structure.shouldEncodeElementDefault(descriptor) || type != null) {
            structure.encodeNullableElement(descriptor, 0, StringCodec.INSTANCE, type);
        }
        if (structure.shouldEncodeElementDefault(descriptor) || message != null) {
            structure.encodeNullableElement(descriptor, 1, StringCodec.INSTANCE, message);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
