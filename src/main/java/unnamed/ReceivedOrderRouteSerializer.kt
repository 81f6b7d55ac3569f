/*
 * Serializes Route.ReceivedOrder with kotlinx.serialization as a structure of six indexed
 * elements: orderId, vitsAmount, isCodeEntered and plannedVitaminsCredited, then the optional
 * className and analyticsPage. The descriptor fixes each element's index, and serialize,
 * deserialize and childSerializers all rely on that same order. Writing may skip the two optional
 * elements, and reading records which indexes arrived in a bitmask handed to the
 * Route.ReceivedOrder constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ReceivedOrderRouteSerializer : GeneratedSerializer<Route.ReceivedOrder> {
    /**
     * The second argument of addElement marks the element optional; 6 is the element count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.renrevia.feature.core.domain.navigation.Route.ReceivedOrder",
        this,
        6
    ).apply {
        addElement("orderId", false)
        addElement("vitsAmount", false)
        addElement("isCodeEntered", false)
        addElement("plannedVitaminsCredited", false)
        addElement("className", true)
        addElement("analyticsPage", true)
    }

    override fun serialize(encoder: Encoder, value: Route.ReceivedOrder) {
        val output = encoder.beginStructure(descriptor)
        // Slot 5 of the companion's childSerializers supplies the serializer for analyticsPage,
        // which childSerializers() also uses.
        val childSerializers = Route.ReceivedOrder.childSerializers
        val orderId = value.orderId
        val analyticsPage = value.analyticsPage
        val className = value.className

        output.encodeStringElement(descriptor, 0, orderId)
        output.encodeIntElement(descriptor, 1, value.vitsAmount)
        output.encodeBooleanElement(descriptor, 2, value.isCodeEntered)
        output.encodeStringElement(descriptor, 3, value.plannedVitaminsCredited)
        // className is written when the format forces defaults or when it differs from the class's
        // simple name (or "Unknown" if that is null), so "ReceivedOrder" is normally omitted.
        if (output.shouldEncodeElementDefault(descriptor, 4) ||
            className != (Route.ReceivedOrder::class.simpleName ?: "Unknown")
        ) {
            output.encodeStringElement(descriptor, 4, className)
        }
        // analyticsPage is omitted when null unless defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 5) || analyticsPage != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                5,
                childSerializers[5].value as KSerializer<ListType>,
                analyticsPage
            )
        }

        output.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor indexes; slot 5 is made nullable because analyticsPage may
     * be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        (Route.ReceivedOrder.childSerializers[5].value as KSerializer<ListType>).nullable
    )

    override fun deserialize(decoder: Decoder): Route.ReceivedOrder {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = Route.ReceivedOrder.childSerializers
        // These initial values only hold until the matching index is read; orderId and
        // plannedVitaminsCredited stay null if their elements are missing.
        var readNext = true
        var seen = 0
        var vitsAmount = 0
        var isCodeEntered = false
        var orderId: String? = null
        var plannedVitaminsCredited: String? = null
        var className: String? = null
        var analyticsPage: ListType? = null

        while (readNext) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop; indexes
            // may arrive in any order.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    readNext = false
                }

                0 -> {
                    orderId = input.decodeStringElement(descriptor, 0)
                    // Bit i of seen marks element i as read, so the four required elements alone
                    // give 0xF and all six give 0x3F.
                    seen = seen or 0x1
                }

                1 -> {
                    vitsAmount = input.decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }

                2 -> {
                    isCodeEntered = input.decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }

                3 -> {
                    plannedVitaminsCredited = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }

                4 -> {
                    className = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    // The value decoded so far is passed as the previous value.
                    analyticsPage = input.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5].value as KSerializer<ListType?>,
                        analyticsPage
                    )
                    seen = seen or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // seen is passed first, together with the field values, which may be null.
        return Route.ReceivedOrder(
            seen,
            orderId,
            vitsAmount,
            isCodeEntered,
            plannedVitaminsCredited,
            className,
            analyticsPage
        )
    }
}
