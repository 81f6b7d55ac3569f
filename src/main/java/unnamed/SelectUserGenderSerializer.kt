package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SelectUserGenderSerializer : GeneratedSerializer<SelectUserGender> {
    
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.SelectUserGender", this, 5).apply {
            // Element names; the last two have default values
            addElement("gender", isOptional = false)
            addElement("userName", isOptional = false)
            addElement("birthday", isOptional = false)
            addElement("className", isOptional = true)
            addElement("analyticsPage", isOptional = true)
        }

    /**
     * Index 2 (birthday) and index 4 (analyticsPage) are nullable. The others are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Returns an array of serializers for properties of the class.
        // If a field is nullable, its serializer is nullable too.
        return arrayOf<KSerializer<*>>(
            SelectUserGender.childSerializers[0].value,
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            (SelectUserGender.childSerializers[4].value as KSerializer<Any>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SelectUserGender) {
        val descriptor = descriptor

        // composite : Composite encoder (using descriptor from current serializer to encode into def format).
        val composite = encoder.beginStructure(descriptor)

        // Uses the same serializer as childSerializers[0], so encoding and decoding agree.
        composite.encodeSerializableElement(
            descriptor,
            0,
            SelectUserGender.childSerializers[0].value as KSerializer<Any?>,
            value.gender
        )

        // Sequentially writes elements in order of descriptor indices.
        composite.encodeStringElement(descriptor, 1, value.userName)

        // Using special methods for nullable types.
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.birthday
        )

        // Optimization for non-trivial default values in properties.
        if (composite.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.className != SelectUserGender::class.simpleName ?: "Unknown"
        ) {
            // Omitted when it equals the default, unless the format asks for defaults. The decoder
            // then never sees index 3 and the constructor fills it in.
            composite.encodeStringElement(descriptor, 3, value.className)
        }

        // Similar optimization for nullable types.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.analyticsPage != null) {
            // A null analyticsPage is omitted unless the format encodes defaults.
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                SelectUserGender.childSerializers[4].value as KSerializer<Any>,
                value.analyticsPage
            )
        }

        // Finish structured encoding.
        composite.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): SelectUserGender {
        // Returns SerialDescriptor instance for this serializer.
        val descriptor = descriptor

        // decoder: Decoder - provides returned value and manages the decoding process.
        // Start reading from the specified SerialDescriptor using the currently decoded data format.
        val composite = decoder.beginStructure(descriptor)

        // Bits: 1 gender, 2 userName, 4 birthday, 8 className, 16 analyticsPage. For example,
        // reading only the three required fields gives 7.
        var seenMask = 0 // bit mask of the properties being initialized
        var loop = true // flag indicating if the reading loop should continue
        var gender: Gender? = null
        var userName: String? = null
        var birthday: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null

        // Elements may arrive in any order or be absent. Only DECODE_DONE ends the loop.
        while (loop) {
            // returns an index of the element being read
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    loop = false

                0 -> {
                    // The value read so far is passed as previousValue in case the element
                    // repeats.
                    gender = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        SelectUserGender.childSerializers[0].value, gender
                    ) as Gender
                    seenMask = seenMask or 1
                }

                1 -> {
                    userName = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    birthday = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(), birthday
                    ) as String?
                    seenMask = seenMask or 4
                }

                3 -> {
                    // className is a plain string, so it is never null when present.
                    className = composite.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 8
                }

                4 -> {
                    analyticsPage = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        SelectUserGender.childSerializers[4].value,
                        analyticsPage
                    ) as ApiRoute?
                    seenMask = seenMask or 16
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }

        // uses the same decoder as beginStructure
        composite.endStructure(descriptor)

        // The mask-taking constructor checks required fields and fills in defaults
        return SelectUserGender(
            seenMask,
            analyticsPage,
            gender,
            userName,
            birthday,
            className
        )
    }
}
