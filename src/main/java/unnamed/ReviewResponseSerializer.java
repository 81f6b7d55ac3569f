/*
 * Converts a review response to and from an encoded structure of eleven nullable elements, whose
 * order is fixed by the static descriptor. deserialize reads elements in whatever order the
 * decoder reports them, keeps a bitmask of which were present, and passes that mask with the
 * values to the ReviewResponse constructor. serialize writes an element only when the writer asks
 * for defaults or the value is non-null. childSerializers lists one nullable serializer per
 * element in the same index order as the descriptor, so all four places must change together.
 */
package unnamed;

public final class ReviewResponseSerializer implements GeneratedValueSerializer {
    private static final TypeDescriptor descriptor;
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block passes
     * it to the descriptor; moving this below the block would pass null.
     */
    public static final ReviewResponseSerializer INSTANCE = new ReviewResponseSerializer();

    static {
        // 11 is the element count and matches the eleven addElement calls; their order fixes the
        // indexes used in deserialize, serialize and childSerializers.
        GeneratedTypeDescriptor generated = new GeneratedTypeDescriptor("ru.renrevia.feature.product.data.model.ReviewResponse", INSTANCE, 11);
        generated.addElement("id", true);
        generated.addElement("rating", true);
        generated.addElement("review", true);
        generated.addElement("created", true);
        generated.addElement("boughtFromUs", true);
        generated.addElement("edited", true);
        generated.addElement("owner", true);
        generated.addElement("editable", true);
        generated.addElement("isOwner", true);
        generated.addElement("response", true);
        generated.addElement("aruResponse", true);
        descriptor = generated;
    }

    @Override // unnamed.GeneratedValueSerializer
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginStructure(serialDescriptor);
        String aruResponse = null;
        ReviewReply response = null;
        String id = null;
        Integer rating = null;
        String review = null;
        String created = null;
        Boolean boughtFromUs = null;
        String edited = null;
        ReviewOwner owner = null;
        Boolean editable = null;
        Boolean isOwner = null;
        // one bit per element that was present in the input
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 ends the structure; indexes 0 to 10 follow the descriptor order.
            int index = reader.nextElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed in, and the element's bit is set even when
                    // the decoded value is null.
                    id = (String) reader.readNullableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    rating = (Integer) reader.readNullableElement(serialDescriptor, 1, IntValueSerializer.INSTANCE, rating);
                    mask |= 2;
                    break;
                case 2:
                    review = (String) reader.readNullableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, review);
                    mask |= 4;
                    break;
                case 3:
                    created = (String) reader.readNullableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, created);
                    mask |= 8;
                    break;
                case 4:
                    boughtFromUs = (Boolean) reader.readNullableElement(serialDescriptor, 4, BooleanValueSerializer.INSTANCE, boughtFromUs);
                    mask |= 16;
                    break;
                case 5:
                    edited = (String) reader.readNullableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, edited);
                    mask |= 32;
                    break;
                case 6:
                    owner = (ReviewOwner) reader.readNullableElement(serialDescriptor, 6, ReviewOwnerSerializer.INSTANCE, owner);
                    mask |= 64;
                    break;
                case 7:
                    editable = (Boolean) reader.readNullableElement(serialDescriptor, 7, BooleanValueSerializer.INSTANCE, editable);
                    mask |= 128;
                    break;
                case 8:
                    isOwner = (Boolean) reader.readNullableElement(serialDescriptor, 8, BooleanValueSerializer.INSTANCE, isOwner);
                    mask |= 256;
                    break;
                case 9:
                    response = (ReviewReply) reader.readNullableElement(serialDescriptor, 9, ReviewReplySerializer.INSTANCE, response);
                    mask |= 512;
                    break;
                case 10:
                    aruResponse = (String) reader.readNullableElement(serialDescriptor, 10, StringValueSerializer.INSTANCE, aruResponse);
                    mask |= 1024;
                    break;
                // An index outside -1 to 10 is reported through SerializationErrors.unknownField;
                // null is returned if that call returns normally.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Reached only after index -1, so the structure is ended only on a complete read.
        reader.endStructure(serialDescriptor);
        // e.g. input holding only id and rating gives mask 3 (bits 1 and 2), with every other
        // field left null.
        return new ReviewResponse(mask, id, rating, review, created, boughtFromUs, edited, owner, editable, isOwner, response, aruResponse);
    }

    @Override // unnamed.GeneratedValueSerializer
    public final void serialize(ValueEncoder encoder, Object obj) {
        ReviewResponse value = (ReviewResponse) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.beginStructure(serialDescriptor);
        // Null values are omitted unless the writer asks for defaults; e.g. with defaults off and
        // only rating set, only element 1 is written.
        if (writer.shouldWriteDefaults(serialDescriptor) || value.id != null) {
            writer.writeNullableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, value.id);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.rating != null) {
            writer.writeNullableElement(serialDescriptor, 1, IntValueSerializer.INSTANCE, value.rating);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.review != null) {
            writer.writeNullableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, value.review);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.created != null) {
            writer.writeNullableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, value.created);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.boughtFromUs != null) {
            writer.writeNullableElement(serialDescriptor, 4, BooleanValueSerializer.INSTANCE, value.boughtFromUs);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.edited != null) {
            writer.writeNullableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, value.edited);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.owner != null) {
            writer.writeNullableElement(serialDescriptor, 6, ReviewOwnerSerializer.INSTANCE, value.owner);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.editable != null) {
            writer.writeNullableElement(serialDescriptor, 7, BooleanValueSerializer.INSTANCE, value.editable);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.isOwner != null) {
            writer.writeNullableElement(serialDescriptor, 8, BooleanValueSerializer.INSTANCE, value.isOwner);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.response != null) {
            writer.writeNullableElement(serialDescriptor, 9, ReviewReplySerializer.INSTANCE, value.response);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || value.aruResponse != null) {
            writer.writeNullableElement(serialDescriptor, 10, StringValueSerializer.INSTANCE, value.aruResponse);
        }
        // Ends the structure after all eleven checks, pairing with beginStructure above.
        writer.endStructure(serialDescriptor);
    }

    @Override // unnamed.GeneratedValueSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedValueSerializer
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Types by index: id string, rating int, review and created strings, boughtFromUs boolean,
        // edited string, owner, editable and isOwner booleans, response reply, aruResponse string,
        // each wrapped as nullable.
        return new ValueSerializer[]{CommonHelpers.nullable(stringSerializer), CommonHelpers.nullable(IntValueSerializer.INSTANCE), CommonHelpers.nullable(stringSerializer), CommonHelpers.nullable(stringSerializer), CommonHelpers.nullable(BooleanValueSerializer.INSTANCE), CommonHelpers.nullable(stringSerializer), CommonHelpers.nullable(ReviewOwnerSerializer.INSTANCE), CommonHelpers.nullable(BooleanValueSerializer.INSTANCE), CommonHelpers.nullable(BooleanValueSerializer.INSTANCE), CommonHelpers.nullable(ReviewReplySerializer.INSTANCE), CommonHelpers.nullable(stringSerializer)};
    }
}
