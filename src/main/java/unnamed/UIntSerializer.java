/*
 * Serializer for UIntValue that encodes it as an inline value around a plain int, reusing
 * IntValueSerializer for the inner form.
 */
package unnamed;

final class UIntValueSerializer implements ValueSerializer {
    public static final UIntValueSerializer INSTANCE = new UIntValueSerializer();
    /**
     * Built once at class load under the name kotlin.UInt, and getDescriptor returns it.
     */
    public static final InlineDescriptor descriptor;

    static {
        IntCompanion.INSTANCE.getClass();
        descriptor = Descriptors.inlineDescriptor(IntValueSerializer.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The decoded int goes into UIntValue unchanged, and serialize writes it back unchanged,
        // so a round trip keeps the same bits.
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UIntValue(value);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        int raw = ((UIntValue) value).value;
        encoder.encodeInline(descriptor).encodeInt(raw);
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }
}
