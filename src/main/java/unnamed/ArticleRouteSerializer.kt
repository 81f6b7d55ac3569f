/*
 * Converts ArticleRoute to and from kotlinx.serialization formats as a structure of three fields:
 * url, which is required, and className and analyticsPage, which are optional. The descriptor
 * built in init fixes the field names and the indexes 0 to 2. deserialize, serialize and
 * childSerializers all rely on those indexes, so they must stay in step. Decoding accepts fields
 * in any order and records which ones arrived in a bit mask. Encoding leaves out an optional field
 * that holds its default, unless the format asks for defaults.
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
@Suppress("UNCHECKED_CAST")
internal object ArticleRouteSerializer : GeneratedSerializer<ArticleRoute> {

    override val descriptor: SerialDescriptor

    init {
        // Three elements are declared, and the second argument of addElement marks a field as
        // optional, so only url is required.
        val serialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.Article", this, 3)
        serialDescriptor.addElement("url", false)
        serialDescriptor.addElement("className", true)
        serialDescriptor.addElement("analyticsPage", true)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): ArticleRoute {
        val desc: SerialDescriptor = descriptor
        val str = decoder.beginStructure(desc)
        val set = ArticleRoute.`$childSerializers`
        var hasMore: Boolean = true
        var analyticsPage: ApiRoute? = null
        var url: String? = null
        var className: String? = null
        // seen is a bit mask where url sets 1, className sets 2 and analyticsPage sets 4; for
        // example, input carrying only url and analyticsPage ends with seen = 5.
        var seen: Int = 0
        while (hasMore) {
            // decodeElementIndex returns -1 when the structure has no more fields, which ends the
            // loop, and any index above 2 raises UnknownFieldException.
            when (val index: Int = str.decodeElementIndex(desc)) {
                -1 -> {
                    hasMore = false
                }

                0 -> {
                    url = str.decodeStringElement(desc, 0)
                    seen = seen or 1
                }

                1 -> {
                    className = str.decodeStringElement(desc, 1)
                    seen = seen or 2
                }

                2 -> {
                    // The current analyticsPage is passed as the previous value, so a repeated key
                    // is decoded with the earlier result available.
                    analyticsPage = str.decodeSerializableElement(
                        desc,
                        2,
                        set[2].value as KSerializer<ApiRoute>,
                        analyticsPage
                    )
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        str.endStructure(desc)
        return ArticleRoute(seen, url, className, analyticsPage, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val set = ArticleRoute.`$childSerializers`
        // The order must match the descriptor indexes: two String serializers, then the serializer
        // stored at index 2 of ArticleRoute.$childSerializers for analyticsPage.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            set[2].value
        )
    }

    override fun serialize(encoder: Encoder, value: ArticleRoute) {
        val desc: SerialDescriptor = descriptor
        val str = encoder.beginStructure(desc)
        val set = ArticleRoute.`$childSerializers`
        val className = value.className
        val analyticsPage = value.analyticsPage
        str.encodeStringElement(desc, 0, value.url)
        // className is written only when the format encodes defaults or when it differs from the
        // class's simple name, with "Unknown" used if that name is null.
        if (str.shouldEncodeElementDefault(desc, 1) || className != (ArticleRoute::class.simpleName ?: "Unknown")) {
            str.encodeStringElement(desc, 1, className)
        }

        // analyticsPage is likewise skipped when it equals ApiRoute.WEB_VIEW and defaults are not
        // requested.
        if (str.shouldEncodeElementDefault(desc, 2) || analyticsPage != ApiRoute.WEB_VIEW) {
            str.encodeSerializableElement(desc, 2, set[2].value as KSerializer<ApiRoute>, analyticsPage)
        }

        str.endStructure(desc)
    }
}
