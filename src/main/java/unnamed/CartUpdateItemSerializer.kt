/*
 * Converts CartUpdateItem to and from a five-field structure for kotlinx.serialization: itemId,
 * amount, deferred, type and typeKey. The descriptor fixes each field's index from 0 to 4, and
 * serialize, deserialize and childSerializers must all keep that order. Writing skips a field that
 * holds its default unless the format asks for defaults. Reading records which indexes arrived in
 * a bit mask and gives every missing field that same default, so an omitted field comes back
 * unchanged.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CartUpdateItemSerializer : GeneratedSerializer<CartUpdateItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.renrevia.feature.core.data.model.CartUpdateItem") {
        element("itemId", String.serializer().nullable.descriptor, isOptional = true)
        element("amount", Int.serializer().nullable.descriptor, isOptional = true)
        element("deferred", Boolean.serializer().nullable.descriptor, isOptional = true)
        // The type element takes its descriptor from slot 3 of the class's shared serializer
        // table, the same entry that serialize and deserialize use, so the schema matches the real
        // encoding.
        element("type", CartUpdateItem.`$childSerializers`[3].value.descriptor, isOptional = true)
        element("typeKey", String.serializer().nullable.descriptor, isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            CartUpdateItem.`$childSerializers`[3].value,
            String.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: CartUpdateItem) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A field is written when the format requests defaults or the value differs from its
        // default. For example, amount 0 with defaults off is left out, and reading restores it to
        // 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.itemId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.itemId)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.amount != 0) {
            output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.amount)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.deferred != false) {
            output.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.deferred)
        }

        // Unlike the other fields, type is written through encodeSerializableElement with the
        // table serializer cast to accept null, so that serializer handles any null itself.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.type != PriceType.Base) {
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(descriptor, 3, CartUpdateItem.`$childSerializers`[3].value as KSerializer<PriceType?>, value.type)
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || value.typeKey != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.typeKey)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CartUpdateItem {
        var itemId: String? = null
        var amount: Int? = null
        var deferred: Boolean? = null
        var type: PriceType? = null
        var typeKey: String? = null
        // Bit values record which element was decoded: 1 itemId, 2 amount, 4 deferred, 8 type, 16
        // typeKey. This tells a field that was absent apart from one that arrived as null.
        var bitMask = 0
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = CartUpdateItem.`$childSerializers`
        var keepLoading: Boolean
        keepLoading = true
        while (keepLoading) {
            // Index -1 ends the loop, and any index outside 0 to 4 throws UnknownFieldException.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    keepLoading = false
                }

                0 -> {
                    itemId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), itemId)
                    bitMask = bitMask or 1
                }

                1 -> {
                    amount = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), amount)
                    bitMask = bitMask or 2
                }

                2 -> {
                    deferred = input.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), deferred)
                    bitMask = bitMask or 4
                }

                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    type = input.decodeSerializableElement(descriptor, 3, childSerializers[3].value as KSerializer<PriceType?>, type)
                    bitMask = bitMask or 8
                }

                4 -> {
                    typeKey = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), typeKey)
                    bitMask = bitMask or 16
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        // For example, input holding only amount 3 leaves bitMask at 2 and yields itemId null,
        // amount 3, deferred false, type Base and typeKey null.
        input.endStructure(descriptor)
        return CartUpdateItem(
            if ((bitMask and 1) != 0) itemId else null,
            if ((bitMask and 2) != 0) amount else 0,
            if ((bitMask and 4) != 0) deferred else false,
            if ((bitMask and 8) != 0) type!! else PriceType.Base,
            if ((bitMask and 16) != 0) typeKey else null,
        )
    }
}
