/*
 * Converts UnsubscribeBot routes to and from a three-element structure: a required bot, an
 * optional className and an optional, nullable analyticsPage. The descriptor fixes the element
 * order, and deserialize, serialize and childSerializers all rely on indexes 0, 1 and 2 meaning
 * those same fields. Serializers for the bot and the page come from the class's lazily held
 * child-serializer table, while className uses the plain String serializer.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Сериализатор класса [UnsubscribeBot].
 */
@OptIn(InternalSerializationApi::class)
object UnsubscribeBotSerializer : GeneratedSerializer<UnsubscribeBot> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ru.renrevia.feature.core.domain.navigation.Route.UnsubscribeBot",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement("bot", isOptional = false)
        addElement("className", isOptional = true)
        addElement("analyticsPage", isOptional = true)
    }

    /**
     * Returns serializers in descriptor order. Entry 2 is wrapped as nullable because
     * analyticsPage may be null, while entry 1 ignores the table and uses the String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = UnsubscribeBot.`$childSerializers`
        return arrayOf(
            childSerializers[0].value as KSerializer<*>,
            String.serializer(),
            (childSerializers[2].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): UnsubscribeBot {
        val descriptor = this.descriptor
        val ic: CompositeDecoder = decoder.beginStructure(
            descriptor = descriptor
        )
        val childSerializers = UnsubscribeBot.`$childSerializers`

        // nextIndex is a bit mask of the fields actually read: 0x1 for bot, 0x2 for className and
        // 0x4 for analyticsPage. Input holding only bot ends with mask 0x1, and the other two
        // values stay null.
        var notEOF = true
        var nextIndex = 0
        var objBot: BotRoute? = null
        var className: String? = null
        var objAnalyticsPage: ApiRoute.Name? = null

        while (notEOF) {
            // Elements may arrive in any order, and the loop runs until the decoder reports
            // DECODE_DONE. An index outside 0 to 2 is passed to ThrowHelper.throwUnknownIndex.
            val masterIndex = ic.decodeElementIndex(descriptor)
            when (masterIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    notEOF = false
                }

                0 -> {
                    // The previous value is passed in as the old one, so a repeated bot key is
                    // handed to the decoder together with what was read before.
                    objBot = ic.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as KSerializer<BotRoute>,
                        objBot
                    )
                    nextIndex = nextIndex or 0x1
                }

                1 -> {
                    className = ic.decodeStringElement(descriptor, 1)
                    nextIndex = nextIndex or 0x2
                }

                2 -> {
                    objAnalyticsPage = ic.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as KSerializer<ApiRoute.Name>,
                        objAnalyticsPage
                    )
                    nextIndex = nextIndex or 0x4
                }

                else -> ThrowHelper.throwUnknownIndex(masterIndex)
            }
        }
        ic.endStructure(descriptor)

        // The mask is passed to the constructor alongside the decoded values, which are still null
        // for any field the input lacked.
        return UnsubscribeBot(nextIndex, objBot, className, objAnalyticsPage)
    }

    override fun serialize(encoder: Encoder, value: UnsubscribeBot) {
        val desc: SerialDescriptor = descriptor
        val ic: CompositeEncoder = encoder.beginStructure(descriptor = desc)
        val childSerializers = UnsubscribeBot.`$childSerializers`

        val bot: BotRoute = value.bot
        val analyticsPage: ApiRoute.Name? = value.analyticsPage
        val className: String = value.className

        ic.encodeSerializableElement(
            desc,
            0,
            childSerializers[0].value as KSerializer<BotRoute>,
            bot
        )

        // className is skipped when it still holds its default value
        if ((ic.shouldEncodeElementDefault(desc, 1)).not()) {
            // The default is taken as the class's simple name, or Unknown without one. A className
            // equal to it under a format that drops defaults writes no element 1, and any other
            // value is written.
            val currentName = UnsubscribeBot::class.simpleName ?: "Unknown"

            if (className != currentName) {
                ic.encodeStringElement(desc, 1, className)
            }
        } else {
            ic.encodeStringElement(desc, 1, className)
        }

        // analyticsPage is omitted only when it is null and the format drops defaults.
        if (ic.shouldEncodeElementDefault(desc, 2) || analyticsPage != null) {
            ic.encodeNullableSerializableElement(
                desc,
                2,
                childSerializers[2].value as KSerializer<ApiRoute.Name>,
                analyticsPage
            )
        }
        ic.endStructure(desc)
    }
}
