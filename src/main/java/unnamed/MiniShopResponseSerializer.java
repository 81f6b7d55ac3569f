/*
 * Reads and writes MiniShopResponse with kotlinx.serialization, using a descriptor of five
 * optional elements. deserialize loops over element indices, decodes each element into a local,
 * and sets one presence bit for it. It then hands the bits and values to the MiniShopResponse
 * constructor. serialize writes each element only when it is non-null or composite.f returns true
 * for the descriptor. childSerializers returns nullable serializers in the same index order as the
 * descriptor.
 */
package unnamed;

public final class MiniShopResponseSerializer implements GeneratedSerializer {
    public static final MiniShopResponseSerializer INSTANCE;
    /**
     * Built once in the static block; the element order here fixes the indices used by
     * deserialize, serialize and childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        MiniShopResponseSerializer miniShopResponseSerializer = new MiniShopResponseSerializer();
        INSTANCE = miniShopResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.category.data.model.MiniShopResponse", miniShopResponseSerializer, 5);
        // The true flag marks each element as optional, so absent fields are allowed on input.
        pluginDescriptor.addElement("searchResult", true);
        pluginDescriptor.addElement("imagePath", true);
        pluginDescriptor.addElement("caption", true);
        pluginDescriptor.addElement("body", true);
        pluginDescriptor.addElement("adInfo", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        PagedListContainerResponse searchResult = null;
        String imagePath = null;
        String caption = null;
        String body = null;
        AdInfo adInfo = null;
        // Presence bits: element 0 sets 1, element 1 sets 2, element 2 sets 4, element 3 sets 8
        // and element 4 sets 16. Input with only caption and adInfo yields 4 | 16 = 20.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 is reported as an unknown field.
                                    ThrowHelper.reportUnknownField(index);
                                    return null;
                                }
                                // The current value is passed back in on each decode, and the
                                // local is overwritten, so for a repeated element the last one
                                // read is kept.
                                adInfo = (AdInfo) composite.decodeNullableSerializableElement(serialDescriptor, 4, AdInfoSerializer.INSTANCE, adInfo);
                                mask |= 16;
                            } else {
                                body = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, body);
                                mask |= 8;
                            }
                        } else {
                            caption = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, caption);
                            mask |= 4;
                        }
                    } else {
                        imagePath = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imagePath);
                        mask |= 2;
                    }
                } else {
                    searchResult = (PagedListContainerResponse) composite.decodeNullableSerializableElement(serialDescriptor, 0, PagedListContainerResponseSerializer.INSTANCE, searchResult);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure follows the loop so the decoder finishes the structure before the object is
        // built.
        composite.endStructure(serialDescriptor);
        // Fields never read stay null, and the mask tells the constructor which ones were actually
        // present.
        return new MiniShopResponse(mask, searchResult, imagePath, caption, body, adInfo);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: the paged container, three strings, then ad info, each
        // wrapped as nullable.
        KSerializer searchResultSerializer = MergedUtils.nullable(PagedListContainerResponseSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{searchResultSerializer, MergedUtils.nullable(stringSerializer), MergedUtils.nullable(stringSerializer), MergedUtils.nullable(stringSerializer), MergedUtils.nullable(AdInfoSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MiniShopResponse miniShopResponse = (MiniShopResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null field is written only when composite.f returns true; a non-null field is always
        // written.
        if (composite.f(serialDescriptor) || miniShopResponse.searchResult != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, PagedListContainerResponseSerializer.INSTANCE, miniShopResponse.searchResult);
        }
        if (composite.f(serialDescriptor) || miniShopResponse.imagePath != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, miniShopResponse.imagePath);
        }
        if (composite.f(serialDescriptor) || miniShopResponse.caption != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, miniShopResponse.caption);
        }
        if (composite.f(serialDescriptor) || miniShopResponse.body != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, miniShopResponse.body);
        }
        if (composite.f(serialDescriptor) || miniShopResponse.adInfo != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, AdInfoSerializer.INSTANCE, miniShopResponse.adInfo);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
