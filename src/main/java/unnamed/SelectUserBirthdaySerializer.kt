/*
 * Serializer for SelectUserBirthdayRoute with five elements. birthday, gender and userName are
 * required, and className and analyticsPage are optional. Encoding always writes the required
 * three. It skips an optional element that holds its default, unless the format asks for defaults.
 * Decoding accepts elements in any order, sets a bit in mask for each index it reads, and passes
 * mask together with the values to the route's constructor.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SelectUserBirthdaySerializer : GeneratedSerializer<SelectUserBirthdayRoute> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.SelectUserBirthday", this, 5).apply {
            addElement("birthday", false)
            addElement("gender", false)
            addElement("userName", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    /**
     * The order must match descriptor indices 0 to 4. gender and analyticsPage reuse the route's
     * own child serializers, and analyticsPage is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        SelectUserBirthdayRoute.childSerializers[1].value,
        String.serializer(),
        String.serializer(),
        (SelectUserBirthdayRoute.childSerializers[4].value as KSerializer<ListType>).nullable,
    )

    override fun serialize(encoder: Encoder, value: SelectUserBirthdayRoute) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val arr = SelectUserBirthdayRoute.childSerializers
        val stringSerializer = String.serializer()
        val birthday = value.birthday
        val analyticsPage = value.analyticsPage
        val className = value.className
        // birthday goes through the nullable path, so a null birthday is still written at index 0.
        composite.encodeNullableSerializableElement(desc, 0, stringSerializer, birthday)
        composite.encodeSerializableElement(desc, 1, arr[1].value as KSerializer<Gender>, value.gender)
        composite.encodeStringElement(desc, 2, value.userName)
        // className is written only if the format encodes defaults or the value differs from the
        // class's simple name, or from Unknown when that name is null. A value equal to
        // SelectUserBirthdayRoute is therefore omitted.
        if (composite.shouldEncodeElementDefault(desc, 3) || className != (SelectUserBirthdayRoute::class.simpleName ?: "Unknown")) {
            composite.encodeStringElement(desc, 3, className)
        }
        // analyticsPage is omitted while null, unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 4) || analyticsPage != null) {
            composite.encodeNullableSerializableElement(desc, 4, arr[4].value as KSerializer<ListType>, analyticsPage)
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): SelectUserBirthdayRoute {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val arr = SelectUserBirthdayRoute.childSerializers
        // Each element read sets one bit: 1 birthday, 2 gender, 4 userName, 8 className, 0x10
        // analyticsPage. For example, input with only the three required fields gives mask 7.
        var mask = 0
        var birthday: String? = null
        var gender: Gender? = null
        var userName: String? = null
        var className: String? = null
        var analyticsPage: ListType? = null
        loop@ while (true) {
            // -1 ends the structure. Any other index outside 0 to 4 goes to
            // DiagnosticLog.unknownField, and its result is returned.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> break@loop
                // The previous value is passed so the format can merge a repeated element into it.
                0 -> { birthday = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), birthday); mask = mask or 1 }
                1 -> { gender = composite.decodeSerializableElement(desc, 1, arr[1].value as KSerializer<Gender>, gender); mask = mask or 2 }
                2 -> { userName = composite.decodeStringElement(desc, 2); mask = mask or 4 }
                3 -> { className = composite.decodeStringElement(desc, 3); mask = mask or 8 }
                4 -> { analyticsPage = composite.decodeNullableSerializableElement(desc, 4, arr[4].value as KSerializer<ListType>, analyticsPage); mask = mask or 0x10 }
                else -> return DiagnosticLog.unknownField(index)
            }
        }
        composite.endStructure(desc)
        // The constructor's argument order differs from the descriptor order, so keep the
        // positions as written when editing.
        return SelectUserBirthdayRoute(mask, analyticsPage, gender, birthday, userName, className)
    }
}
