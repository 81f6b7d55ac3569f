/*
 * Serializer for QuestionnairePreview with two required strings, questionnaireId and question, and
 * optional className and analyticsPage. Decoding collects elements in input order into locals,
 * records each one read as a bit in a mask, and builds the object from the mask and values.
 * Encoding always writes the two required strings and writes the optional pair only when they
 * differ from their defaults or defaults are requested. The analyticsPage serializer is read from
 * QuestionnairePreview.childSerializers slot 3.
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

object QuestionnairePreviewSerializer : GeneratedSerializer<QuestionnairePreview> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.QuestionnairePreview", this, 4).apply {
        addElement("questionnaireId", isOptional = false)
        addElement("question", isOptional = false)
        addElement("className", isOptional = true)
        addElement("analyticsPage", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): QuestionnairePreview {
        val descriptor = descriptor
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3; for example, input with only
        // questionnaireId and analyticsPage gives 9.
        var bitMask = 0
        var questionnaireId: String? = null
        var question: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null

        val inputComposite = decoder.beginStructure(descriptor)
        val get = QuestionnairePreview.childSerializers
        var decodeIndex = true

        while (decodeIndex) {
            // -1 ends the loop; any index above 3 is passed to throwUnknownField.
            val elementIndex = inputComposite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> decodeIndex = false
                0 -> {
                    questionnaireId = inputComposite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    question = inputComposite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    className = inputComposite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    analyticsPage = inputComposite.decodeNullableSerializableElement(descriptor, 3, get[3].value as KSerializer<*>, analyticsPage) as ApiRoute?
                    bitMask = bitMask or 8
                }
                else -> DiagnosticLog.throwUnknownField(elementIndex)
            }
        }

        inputComposite.endStructure(descriptor)
        // Constructor arguments come in a different order from the elements: the mask, then
        // analyticsPage, then the three strings.
        return QuestionnairePreview(bitMask, analyticsPage, questionnaireId, question, className)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer instance serves indices 0 to 2; index 3 is made nullable so it can
        // accept a null route.
        val analyticsPageSerializer = (QuestionnairePreview.childSerializers[3].value as KSerializer<Any>).nullable
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, analyticsPageSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: QuestionnairePreview) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)
        val get = QuestionnairePreview.childSerializers
        val questionnaireId = value.questionnaireId
        val analyticsPage = value.analyticsPage
        val className = value.className

        outputComposite.encodeStringElement(descriptor, 0, questionnaireId)
        outputComposite.encodeStringElement(descriptor, 1, value.question)

        // className is skipped when it equals the simple class name (or Unknown) and defaults are
        // not forced.
        if (outputComposite.shouldEncodeElementDefault(descriptor, 2) ||
            className != (QuestionnairePreview::class.simpleName ?: "Unknown")) {
            outputComposite.encodeStringElement(descriptor, 2, className)
        }

        // The same rule applies to analyticsPage, with null as its default.
        if (outputComposite.shouldEncodeElementDefault(descriptor, 3) ||
            analyticsPage != null) {
            outputComposite.encodeNullableSerializableElement(
                descriptor,
                3,
                get[3].value as KSerializer<Any>,
                analyticsPage
            )
        }

        outputComposite.endStructure(descriptor)
    }
}
