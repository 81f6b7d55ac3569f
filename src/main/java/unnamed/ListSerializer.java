/*
 * Base for collection serializers that writes every element with one element serializer and leaves
 * the storage of decoded elements to subclasses through setElement.
 */
package unnamed;

import java.util.Iterator;

public abstract class ListSerializer extends k1 {
    public final KSerializer elementSerializer;

    public ListSerializer(KSerializer kSerializer) {
        this.elementSerializer = kSerializer;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Exactly size(obj) elements are written, so the iterator must yield at least that many or
        // next throws NoSuchElementException.
        int iSize = size(obj);
        SerialDescriptor descriptor = getDescriptor();
        descriptor.getClass();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        Iterator itIterator = iterator(obj);
        for (int i = 0; i < iSize; i++) {
            compositeEncoderBeginStructure.encodeSerializableElement(getDescriptor(), i, (KSerializer) this.elementSerializer, itIterator.next());
        }
        compositeEncoderBeginStructure.endStructure(descriptor);
    }

    @Override
    public void decodeElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        // Decodes element i with no previous value and passes it, with the index and the builder,
        // to setElement.
        setElement(i, obj, compositeDecoder.decodeSerializableElement(getDescriptor(), i, (KSerializer) this.elementSerializer, null));
    }

    public abstract void setElement(int i, Object obj, Object obj2);
}
