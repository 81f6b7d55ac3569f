/*
 * Encodes and decodes Route.ChangePhoneSuccess with kotlinx.serialization as three elements:
 * phoneNumber, which must be present, plus className and analyticsPage, which may be absent.
 * deserialize reads elements in the order the decoder yields them and hands a mask of those seen,
 * with the raw values, to the class constructor. serialize always writes phoneNumber and omits
 * className or analyticsPage when each matches its default and the format does not request
 * defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ChangePhoneSuccessSerializer : GeneratedSerializer<Route.ChangePhoneSuccess> {
    /**
     * The addElement order sets the indices 0 to 2 shared by both directions and by
     * childSerializers, so it must stay in step with them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "ru.renrevia.feature.core.domain.navigation.Route.ChangePhoneSuccess",
            generatedSerializer = this,
            elementsCount = 3,
        ).apply {
            addElement(name = "phoneNumber", isOptional = false)
            addElement(name = "className", isOptional = true)
            addElement(name = "analyticsPage", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): Route.ChangePhoneSuccess {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers = Route.ChangePhoneSuccess.childSerializers
        var isRunning = true
        var phoneNumber: String?
        var bitMask0 = 0
        var className: String?
        var analyticsPage: ApiRoute?
        phoneNumber = null
        className = null
        analyticsPage = null
        while (isRunning) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
            // -1 ends the loop once the input structure is exhausted. Any index beyond 2 aborts
            // with UnknownFieldException, and a key met twice overwrites the earlier value.
            when (decodeElementIndex) {
                -1 -> isRunning = false
                0 -> {
                    phoneNumber = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    bitMask0 = bitMask0 or 0x01
                }
                1 -> {
                    className = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    bitMask0 = bitMask0 or 0x02
                }
                2 -> {
                    // The ApiRoute serializer comes from slot 2 of the companion's lazy array, and
                    // the !! throws if that slot is empty.
                    analyticsPage = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor,
                        index = 2,
                        deserializer = lazySerializers[2]!!.value as KSerializer<ApiRoute>,
                        previousValue = analyticsPage,
                    )
                    bitMask0 = bitMask0 or 0x04
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Missing fields and defaults are resolved by the constructor from the seen-fields mask.
        return Route.ChangePhoneSuccess(bitMask0, analyticsPage, phoneNumber, className)
    }

    override fun serialize(encoder: Encoder, value: Route.ChangePhoneSuccess) {
        val serialDescriptor = descriptor
        val sc = encoder.beginStructure(serialDescriptor)
        val lazySerializers = Route.ChangePhoneSuccess.childSerializers
        sc.encodeStringElement(serialDescriptor, 0, value.phoneNumber)
        if (sc.shouldEncodeElementDefault(serialDescriptor, 1) || value.className != (Route.ChangePhoneSuccess::class.simpleName ?: "Unknown")) {
            sc.encodeStringElement(serialDescriptor, 1, value.className)
        }
        // analyticsPage is written only when it differs from ApiRoute.EDIT_USER_INFO or defaults
        // are requested. Output without it leaves bit 0x04 clear when read back.
        if (sc.shouldEncodeElementDefault(serialDescriptor, 2) || value.analyticsPage != ApiRoute.EDIT_USER_INFO) {
            sc.encodeSerializableElement(serialDescriptor, 2, lazySerializers[2]!!.value as KSerializer<ApiRoute>, value.analyticsPage)
        }
        sc.endStructure(serialDescriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Route.ChangePhoneSuccess.childSerializers
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), lazySerializers[2]!!.value)
    }
}
