/*
 * Reads and writes DeleteReview values as a structure of five named elements, the first three
 * required and the last two optional. Decoding collects whichever elements arrive, in any order,
 * into locals plus a presence mask, and passes both to the DeleteReview constructor. Encoding
 * always writes the required elements and writes the optional ones only when they differ from the
 * values checked here or the encoder asks for defaults. The serializers for type and analyticsPage
 * come from DeleteReview.childSerializers, so the indices here must stay aligned with that array.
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

/**
 * Serializer for the [DeleteReview] route.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object DeleteReviewRouteSerializer : GeneratedSerializer<DeleteReview> {

    /**
     * Each element's position here is the index used in every decode and encode call below; the
     * boolean marks the element optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.renrevia.feature.core.domain.navigation.Route.DeleteReview",
            this,
            5
        ).apply {
            addElement("reviewId", false)
            addElement("type", false)
            addElement("openingSourceKey", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    override fun deserialize(decoder: Decoder): DeleteReview {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = DeleteReview.childSerializers
            // Bit mask of the elements present in the input.
            var mask = 0
            var reviewId: String? = null
            var type: ReviewType? = null
            var openingSourceKey: String? = null
            var className: String? = null
            var analyticsPage: AnalyticsPage? = null

            var done = false

            while (!done) {
                // Each element read sets its own bit, e.g. input holding only reviewId and type
                // gives mask 0x3; an index outside 0..4 throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        reviewId = decodeStringElement(descriptor, 0)
                        mask = mask or 0x1
                    }
                    1 -> {
                        type = decodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<ReviewType>, type)
                        mask = mask or 0x2
                    }
                    2 -> {
                        openingSourceKey = decodeStringElement(descriptor, 2)
                        mask = mask or 0x4
                    }
                    3 -> {
                        className = decodeStringElement(descriptor, 3)
                        mask = mask or 0x8
                    }
                    4 -> {
                        analyticsPage = decodeNullableSerializableElement(descriptor, 4, childSerializers[4].value as KSerializer<AnalyticsPage>, analyticsPage)
                        mask = mask or 0x10
                    }
                    else -> throw UnknownFieldException(i)
                }
            }

            // Absent elements are passed as null; the mask tells the constructor which of them
            // were actually read.
            DeleteReview(mask, reviewId, type, openingSourceKey, className, analyticsPage)
        }
    }

    /**
     * The order must match the descriptor; analyticsPage is wrapped as nullable because it is
     * decoded and encoded as a nullable element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DeleteReview.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            childSerializers[1].value,
            String.serializer(),
            String.serializer(),
            (childSerializers[4].value as KSerializer<AnalyticsPage>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: DeleteReview) {
        encoder.encodeStructure(descriptor) {
            val childSerializers = DeleteReview.childSerializers
            encodeStringElement(descriptor, 0, value.reviewId)
            encodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<ReviewType>, value.type)
            encodeStringElement(descriptor, 2, value.openingSourceKey)
            // className is skipped when it equals the class's simple name, or "Unknown" if that
            // name is unavailable, unless the encoder requests defaults.
            if (shouldEncodeElementDefault(descriptor, 3) || value.className != (DeleteReview::class.simpleName ?: "Unknown")) {
                encodeStringElement(descriptor, 3, value.className)
            }
            // A null analyticsPage is omitted unless defaults are requested, so decoding then
            // leaves bit 0x10 clear.
            if (shouldEncodeElementDefault(descriptor, 4) || value.analyticsPage != null) {
                encodeNullableSerializableElement(descriptor, 4, childSerializers[4].value as KSerializer<AnalyticsPage>, value.analyticsPage)
            }
        }
    }
}
