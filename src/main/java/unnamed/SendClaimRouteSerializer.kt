/*
 * Converts SendClaimRoute to and from kotlinx.serialization formats as a structure of four
 * elements under a fixed serial name. deserialize reads elements in whatever order the input gives
 * and records each one it sees in a bitmask. It then passes that mask to the constructor along
 * with the values. serialize always writes reviewId and type. It writes className and
 * analyticsPage only when they differ from their defaults, or when the format asks for defaults to
 * be encoded.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SendClaimRouteSerializer : GeneratedSerializer<SendClaimRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.renrevia.feature.core.domain.navigation.Route.SendClaim",
        this,
        4
    ).also {
        // The flag marks optionality: reviewId and type are required, className and analyticsPage
        // are optional.
        it.addElement("reviewId", false)
        it.addElement("type", false)
        it.addElement("className", true)
        it.addElement("analyticsPage", true)
    }

    /**
     * Returns children serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), SendClaimRoute.serializers[1].value,
        String.serializer(), SendClaimRoute.serializers[3].value.nullable)

    override fun deserialize(decoder: Decoder): SendClaimRoute {
        // Properties and valuable
        var local0: String ?=  null
        var local1: ClaimType ?=  null
        var local2: String ?=  null
        var local3: ApiRoute ?=  null
        // Presence bitmask: 1 is reviewId, 2 is type, 4 is className and 8 is analyticsPage. For
        // example, input holding only reviewId and type yields 3.
        var local4: Int = 0

        // Decode
        val dataInput = decoder.beginStructure(descriptor)
        loop@while (true) {
            // DECODE_DONE ends the loop when the structure is exhausted. Any index outside 0..3
            // throws UnknownFieldException.
            when(val index = dataInput.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    local0 = dataInput.decodeStringElement(descriptor, 0)
                    local4 = local4.or(1)

                }
                1 -> {
                    local1 = dataInput.decodeSerializableElement(descriptor, 1, SendClaimRoute.serializers[1].value, local1)
                    local4 = local4.or(2)

                }
                2 -> {
                    local2 = dataInput.decodeStringElement(descriptor, 2)
                    local4 = local4.or(4)

                }
                3 -> {
                    // analyticsPage goes through the nullable decoder, so an explicit null in the
                    // input is accepted.
                    local3 = dataInput.decodeNullableSerializableElement(descriptor, 3, SendClaimRoute.serializers[3].value, local3)
                    local4 = local4.or(8)

                }
                else -> throw UnknownFieldException(index)
            }

        }

        // Cleanup
        dataInput.endStructure(descriptor)

        // Elements that were never read stay null here, so seen1 is the only record of which ones
        // the input actually contained.
        return SendClaimRoute(
            seen1 = local4,
            reviewId = local0,
            type = local1,
            className = local2,
            analyticsPage = local3
        )
    }

    override fun serialize(encoder: Encoder, value: SendClaimRoute) {

        val output = encoder.beginStructure(descriptor)

        val tmp0_out = value.reviewId

        val tmp2_out = value.analyticsPage

        val tmp1_out = value.className


        output.encodeStringElement(descriptor, 0, tmp0_out)
        output.encodeSerializableElement(descriptor, 1, SendClaimRoute.serializers[1].value, value.type)

        // className is omitted when it equals the class's simple name, for example
        // "SendClaimRoute", unless the format requests defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || tmp1_out != (SendClaimRoute::class.simpleName ?: "Unknown")) {
            output.encodeStringElement(descriptor, 2, tmp1_out)
        }

        // A null analyticsPage is skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) || tmp2_out != null) {
            output.encodeNullableSerializableElement(descriptor, 3, SendClaimRoute.serializers[3].value, tmp2_out)
        }


        output.endStructure(descriptor)
    }

}
