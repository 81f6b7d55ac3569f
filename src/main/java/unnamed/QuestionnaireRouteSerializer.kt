/*
 * Converts QuestionnaireRoute to and from a structured encoding with three elements:
 * questionnaireId, className and a nullable analyticsPage. deserialize reads elements in whatever
 * order the decoder reports them, records each one read in a bit mask, and passes that mask to the
 * QuestionnaireRoute constructor with the values. serialize always writes questionnaireId and
 * leaves out className and analyticsPage when they hold their defaults, unless the encoder asks
 * for defaults.
 */
package unnamed

object QuestionnaireRouteSerializer : FieldSerializer {
    private val descriptor: FieldDescriptor =
        ClassDescriptorBuilder("ru.renrevia.feature.core.domain.navigation.Route.Questionnaire", this, 3).apply {
            // Only questionnaireId is required; className and analyticsPage are marked optional.
            addElement("questionnaireId", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    override fun childSerializers(): Array<ValueSerializer> {
        // The analyticsPage serializer comes from QuestionnaireRoute's shared lazy array and is
        // wrapped so it accepts null.
        val analyticsPageSerializer =
            Serializers.nullable(QuestionnaireRoute.lazySerializers[2].value as ValueSerializer)
        return arrayOf(
            StringValueSerializer.INSTANCE,
            StringValueSerializer.INSTANCE,
            analyticsPageSerializer,
        )
    }

    override fun deserialize(decoder: ValueDecoder): QuestionnaireRoute? {
        var fieldsSet = 0
        var questionnaireId: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        val input = decoder.beginStructure(descriptor)
        val serializers = QuestionnaireRoute.lazySerializers
        var reading = true
        while (reading) {
            when (val element: Int = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    questionnaireId = input.decodeString(descriptor, 0)
                    // Bits 0b1, 0b10 and 0b100 mark questionnaireId, className and analyticsPage
                    // as read; for example input holding only questionnaireId and analyticsPage
                    // gives 0b101.
                    fieldsSet = fieldsSet or 0b1
                }
                1 -> {
                    className = input.decodeString(descriptor, 1)
                    fieldsSet = fieldsSet or 0b10
                }
                2 -> {
                    // The previous analyticsPage is passed as the old value, so a repeated element
                    // is decoded against it.
                    analyticsPage = input.decodeNullable(
                        descriptor, 2, serializers[2].value as ValueSerializer, analyticsPage,
                    ) as ApiRoute?
                    fieldsSet = fieldsSet or 0b100
                }
                else -> {
                    // An unexpected index is reported and the method returns null.
                    SerializationErrors.unknownField(element)
                    return null
                }
            }
        }
        input.endStructure(descriptor)
        return QuestionnaireRoute(fieldsSet, analyticsPage, questionnaireId, className)
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        val route = value as QuestionnaireRoute
        val output = encoder.beginStructure(descriptor)
        val serializers = QuestionnaireRoute.lazySerializers
        val questionnaireId = route.questionnaireId
        val analyticsPage = route.analyticsPage
        val className = route.className
        output.encodeString(descriptor, 0, questionnaireId)
        // className is skipped when it equals the default simple class name
        if (!output.shouldEncodeDefaults(descriptor)) {
            val simpleName = QuestionnaireRoute::class.simpleName
            // When simpleName is null, className is compared against the text Unknown instead.
            if (className != (simpleName ?: "Unknown")) {
                output.encodeString(descriptor, 1, className)
            }
        } else {
            output.encodeString(descriptor, 1, className)
        }
        // analyticsPage is written only when it is non-null or defaults are requested.
        if (output.shouldEncodeDefaults(descriptor) || analyticsPage != null) {
            output.encodeNullable(descriptor, 2, serializers[2].value as ValueSerializer, analyticsPage)
        }
        output.endStructure(descriptor)
    }

    override fun descriptor(): FieldDescriptor = descriptor
}
