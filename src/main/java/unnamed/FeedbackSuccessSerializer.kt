/*
 * Serializes FeedbackSuccess as five elements in a fixed order: isUserLogin, feedbackNumber,
 * openingSourceKey, className and analyticsPage. serialize leaves out className when it equals the
 * class's simple name, and leaves out analyticsPage when it is null, unless the format asks for
 * defaults. deserialize records each element it sees in a bitmask and throws on unknown indices.
 * It requires the first three elements and falls back to the simple name for a missing className.
 * The analyticsPage serializer is taken from FeedbackSuccess.childSerializers at index 4, which is
 * shared by serialize, deserialize and childSerializers.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FeedbackSuccessSerializer : GeneratedSerializer<FeedbackSuccess> {
    /**
     * The element order here fixes the indices used by both encoder and decoder. The true flag on
     * elements 3 and 4 marks them optional, so their absence is not reported as a missing field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.FeedbackSuccess", this, 5).apply {
        addElement("isUserLogin", false)
        addElement("feedbackNumber", false)
        addElement("openingSourceKey", false)
        addElement("className", true)
        addElement("analyticsPage", true)
    }

    override fun serialize(encoder: Encoder, value: FeedbackSuccess) {
        encoder.encodeStructure(descriptor) {
            val lazyElement0 = FeedbackSuccess.childSerializers
            encodeBooleanElement(descriptor, 0, value.isUserLogin)
            encodeStringElement(descriptor, 1, value.feedbackNumber)
            encodeStringElement(descriptor, 2, value.openingSourceKey)
            // Example: a className equal to "FeedbackSuccess" is omitted by default. If simpleName
            // were null, the fallback "Unknown" would be compared instead, the same fallback
            // deserialize uses.
            if (shouldEncodeElementDefault(descriptor, 3) || value.className != (FeedbackSuccess::class.simpleName ?: "Unknown")) {
                encodeStringElement(descriptor, 3, value.className)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.analyticsPage != null) {
                encodeNullableSerializableElement(descriptor, 4, lazyElement0[4].value as KSerializer<ListType>, value.analyticsPage)
            }
        }
    }

    override fun deserialize(decoder: Decoder): FeedbackSuccess {
        return decoder.decodeStructure(descriptor) {
            val lazyElement0 = FeedbackSuccess.childSerializers
            var isUserLogin = false
            var feedbackNumber: String? = null
            var openingSourceKey: String? = null
            var className: String? = null
            var analyticsPage: ListType? = null
            // Bitmask of seen elements: 1 for index 0, 2 for 1, 4 for 2, 8 for 3 and 16 for 4.
            var i = 0
            var isJust = true

            loop@ while (isJust) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> isJust = false
                    0 -> {
                        isUserLogin = decodeBooleanElement(descriptor, 0)
                        i = i or 1
                    }
                    1 -> {
                        feedbackNumber = decodeStringElement(descriptor, 1)
                        i = i or 2
                    }
                    2 -> {
                        openingSourceKey = decodeStringElement(descriptor, 2)
                        i = i or 4
                    }
                    3 -> {
                        className = decodeStringElement(descriptor, 3)
                        i = i or 8
                    }
                    4 -> {
                        // The current value is passed as the previous one, so formats that merge
                        // repeated elements can update it.
                        analyticsPage = decodeNullableSerializableElement(descriptor, 4, lazyElement0[4].value as KSerializer<ListType>, analyticsPage)
                        i = i or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // elements 0..2 are required
            if ((i and 7) != 7) throwMissingFieldException(i, 7, descriptor)
            // The !! calls cannot throw because the mask check above has already thrown unless
            // bits 1, 2 and 4 are set. Example: i = 3 (indices 0 and 1 seen) gives 3 and 7 = 3,
            // which is not 7.
            FeedbackSuccess(
                isUserLogin,
                feedbackNumber!!,
                openingSourceKey!!,
                className ?: (FeedbackSuccess::class.simpleName ?: "Unknown"),
                analyticsPage
            )
        }
    }

    /**
     * The order matches the element indices; index 4 wraps the shared serializer as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        (FeedbackSuccess.childSerializers[4].value as KSerializer<ListType>).nullable
    )
}
