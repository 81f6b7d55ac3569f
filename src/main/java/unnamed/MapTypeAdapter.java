/*
 * Turns a map into a flat run of alternating key and value elements, and reads those elements back
 * one key/value pair at a time into a mutable map. The subclass supplies the descriptor, the check
 * on the incoming object and the iterator over its entries. write opens one structure, gives each
 * key an even index and each value the next odd index, then closes the structure. read is called
 * with a key's index, decodes that key, requires the decoder to report the next index for the
 * value, and then stores the pair.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapTypeAdapter extends TypeAdapter {
    /**
     * Encodes and decodes every key, at the even indexes in write and at index i in read.
     */
    public final KSerializer keyAdapter;
    public final KSerializer valueAdapter;

    public MapTypeAdapter(KSerializer keyAdapter, KSerializer valueAdapter) {
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
    }

    @Override // unnamed.TypeAdapter
    public final void write(Encoder encoder, Object obj) {
        validate(obj);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Iterator it = entries(obj);
        // Example: {a=1, b=2} is written as a at 0, 1 at 1, b at 2 and 2 at 3.
        int i = 0;
        // keys and values are written as alternating elements
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            beginStructure.encodeSerializableElement(getDescriptor(), i, this.keyAdapter, key);
            int i2 = i + 1;
            beginStructure.encodeSerializableElement(getDescriptor(), i2, this.valueAdapter, value);
            // Advancing by two per entry keeps each key on an even index and its value directly
            // after it.
            i = i2 + 1;
        }
        // Closes the structure opened above with the same descriptor instance.
        beginStructure.endStructure(descriptor);
    }

    @Override // unnamed.TypeAdapter
    public final void read(CompositeDecoder compositeDecoder, int i, Object obj) {
        // obj must be a mutable Map, because the cast fails otherwise and put changes it in place.
        Map map = (Map) obj;
        Object decodeSerializableElement = compositeDecoder.decodeSerializableElement(getDescriptor(), i, this.keyAdapter, null);
        int i2 = i + 1;
        // Example: a key at index 4 needs the value at index 5, and any other index is reported
        // through Checks.fail.
        int decodeElementIndex = compositeDecoder.decodeElementIndex(getDescriptor());
        if (decodeElementIndex != i2) {
            Checks.fail(ErrorReporter.format("Value must follow key in a map, index for key: ", i, decodeElementIndex, ", returned index for value: "));
            // Returning here stores nothing, so a key never enters the map without a value.
            return;
        }
        KSerializer kSerializer = this.valueAdapter;
        // an existing non-primitive value is decoded into the previous one
        map.put(decodeSerializableElement, (map.containsKey(decodeSerializableElement) && !(kSerializer.getDescriptor().getKind() instanceof PrimitiveKind)) ? compositeDecoder.decodeSerializableElement(getDescriptor(), i2, kSerializer, MapUtils.valueFor(decodeSerializableElement, map)) : compositeDecoder.decodeSerializableElement(getDescriptor(), i2, kSerializer, null));
    }
}
