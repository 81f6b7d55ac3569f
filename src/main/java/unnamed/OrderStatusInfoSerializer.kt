/*
 * Hand-written kotlinx.serialization serializer for OrderStatusInfo with nine elements: a status
 * object, six required strings, and optional className and analyticsPage. Decoding loops over
 * element indices in whatever order the format supplies them, stores each value in a local and
 * sets one bit per element read, then hands the mask and values to the OrderStatusInfo
 * constructor. Encoding writes the seven required elements every time and writes the two optional
 * ones only when the encoder asks for defaults or the value differs from its default. The status
 * and analyticsPage serializers come from the shared OrderStatusInfo.childSerializers table, so
 * its slots 0 and 8 must hold them.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OrderStatusInfoSerializer : GeneratedSerializer<OrderStatusInfo> {
    /**
     * Element order here fixes the indices used by deserialize, serialize and childSerializers, so
     * adding or reordering an element means updating all three plus the bit values.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.OrderStatusInfo", this, 9).apply {
        addElement("status", isOptional = false)
        addElement("orderDate", isOptional = false)
        addElement("trackingOnDepot", isOptional = false)
        addElement("asmList", isOptional = false)
        addElement("shipped", isOptional = false)
        addElement("orderShipped", isOptional = false)
        addElement("deleted", isOptional = false)
        addElement("className", isOptional = true)
        addElement("analyticsPage", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): OrderStatusInfo {
        val descriptor = descriptor
        // Bit n is set when element n is decoded: status sets 1, orderDate 2, and so on up to
        // analyticsPage at 256; for example, input with only status and orderDate yields 3.
        var bitMask = 0
        var status: OrderStatus? = null
        var orderDate: String? = null
        var trackingOnDepot: String? = null
        var asmList: String? = null
        var shipped: String? = null
        var orderShipped: String? = null
        var deleted: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null

        val inputComposite = decoder.beginStructure(descriptor)
        val get = OrderStatusInfo.childSerializers
        var decodeIndex = true

        // Loops until the decoder returns -1 for the end of the structure; elements absent from
        // the input leave their local null and their bit clear.
        while (decodeIndex) {
            val elementIndex = inputComposite.decodeElementIndex(descriptor)
            // Any index other than -1 through 8 goes to DiagnosticLog.throwUnknownField.
            when (elementIndex) {
                -1 -> decodeIndex = false
                0 -> {
                    // The value read so far is passed as previousValue, so a repeated key is
                    // decoded with the earlier result available to the decoder.
                    status = inputComposite.decodeSerializableElement(descriptor, 0, get[0].value as KSerializer<*>, status) as OrderStatus?
                    bitMask = bitMask or 1
                }
                1 -> {
                    orderDate = inputComposite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    trackingOnDepot = inputComposite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    asmList = inputComposite.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    shipped = inputComposite.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                5 -> {
                    orderShipped = inputComposite.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                6 -> {
                    deleted = inputComposite.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                7 -> {
                    className = inputComposite.decodeStringElement(descriptor, 7)
                    bitMask = bitMask or 128
                }
                8 -> {
                    analyticsPage = inputComposite.decodeNullableSerializableElement(descriptor, 8, get[8].value as KSerializer<*>, analyticsPage) as ApiRoute?
                    bitMask = bitMask or 256
                }
                else -> DiagnosticLog.throwUnknownField(elementIndex)
            }
        }

        // endStructure must follow the loop so the decoder finishes the object before the result
        // is built.
        inputComposite.endStructure(descriptor)
        return OrderStatusInfo(bitMask, status, orderDate, trackingOnDepot, asmList, shipped, orderShipped, deleted, className, analyticsPage)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = OrderStatusInfo.childSerializers
        return arrayOf(
            serializers[0].value as KSerializer<*>,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            (serializers[8].value as KSerializer<Any>).nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: OrderStatusInfo) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)
        val serializers = OrderStatusInfo.childSerializers
        val status = value.status
        val analyticsPage = value.analyticsPage
        val className = value.className

        outputComposite.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Any?>, status)
        outputComposite.encodeStringElement(descriptor, 1, value.orderDate)
        outputComposite.encodeStringElement(descriptor, 2, value.trackingOnDepot)
        outputComposite.encodeStringElement(descriptor, 3, value.asmList)
        outputComposite.encodeStringElement(descriptor, 4, value.shipped)
        outputComposite.encodeStringElement(descriptor, 5, value.orderShipped)
        outputComposite.encodeStringElement(descriptor, 6, value.deleted)

        // className is omitted when defaults are not forced and it equals the simple class name
        // (or Unknown); for example, a className of OrderStatusInfo produces no element.
        if (outputComposite.shouldEncodeElementDefault(descriptor, 7) ||
            className != (OrderStatusInfo::class.simpleName ?: "Unknown")) {
            outputComposite.encodeStringElement(descriptor, 7, className)
        }

        // A null analyticsPage is skipped unless the encoder requests default values.
        if (outputComposite.shouldEncodeElementDefault(descriptor, 8) ||
            analyticsPage != null) {
            outputComposite.encodeNullableSerializableElement(
                descriptor,
                8,
                serializers[8].value as KSerializer<Any>,
                analyticsPage
            )
        }

        outputComposite.endStructure(descriptor)
    }
}
