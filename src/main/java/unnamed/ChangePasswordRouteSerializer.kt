/*
 * Writes and reads a ChangePasswordRoute with kotlinx.serialization as a structure of three
 * elements: userPhone, className and analyticsPage. deserialize loops over the element indices the
 * decoder reports and records each one it reads in a bit mask. It then passes the mask to the
 * route's constructor together with the values. serialize always writes userPhone. It leaves out
 * the other two elements when they hold their default values, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ChangePasswordRouteSerializer : GeneratedSerializer<ChangePasswordRoute> {

    /**
     * The false and true flags mark userPhone as required and the other two elements as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ChangePassword", this, 3).apply {
            addElement("userPhone", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, ChangePasswordRoute.childSerializers[2].value)

    override fun deserialize(decoder: Decoder): ChangePasswordRoute {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)

        val serializers = ChangePasswordRoute.childSerializers
        var readNext = true
        var bitMask = 0
        var userPhone: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null

        while (readNext) {
            val index = input.decodeElementIndex(descriptor)

            // An index of -1 is the decoder's signal that no elements are left.
            if (index == -1) {
                readNext = false
                continue
            }

            when (index) {
                0 -> {
                    userPhone = input.decodeStringElement(descriptor, 0)
                    // Bits 1, 2 and 4 stand for the three elements. For example, reading only
                    // userPhone and analyticsPage gives a mask of 5.
                    bitMask = bitMask or 1
                }

                1 -> {
                    className = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    analyticsPage = input.decodeSerializableElement(
                        descriptor,
                        2,
                        serializers[2].value as KSerializer<ApiRoute>,
                        analyticsPage
                    )
                    bitMask = bitMask or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        return ChangePasswordRoute(bitMask, analyticsPage, userPhone, className)
    }

    override fun serialize(encoder: Encoder, value: ChangePasswordRoute) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)

        val serializers = ChangePasswordRoute.childSerializers

        output.encodeStringElement(descriptor, 0, value.userPhone)

        // className is skipped when it equals the route class's simple name, or "Unknown" if that
        // name is null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.className != (ChangePasswordRoute::class.simpleName ?: "Unknown")) {
            output.encodeStringElement(descriptor, 1, value.className)
        }

        // analyticsPage is skipped when it is EDIT_USER_INFO.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.analyticsPage != ApiRoute.EDIT_USER_INFO) {
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(
                descriptor,
                2,
                serializers[2].value as KSerializer<ApiRoute>,
                value.analyticsPage
            )
        }

        output.endStructure(descriptor)
    }
}
