/*
 * Serializer for ThankInviteFriend with three elements. invitationMethod is required, and
 * className and analyticsPage are optional. Encoding always writes invitationMethod and omits an
 * optional element that holds its default, unless the format encodes defaults. Decoding reads
 * elements in whatever order the format gives, records each read index as a bit in mask, and hands
 * mask and the values to the ThankInviteFriend constructor.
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
object ThankInviteFriendSerializer : GeneratedSerializer<ThankInviteFriend> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ThankInviteFriend", this, 3).apply {
            addElement("invitationMethod", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    /**
     * Entries line up with descriptor indices 0 to 2. The method and analyticsPage serializers
     * come from ThankInviteFriend's own child serializers, and analyticsPage is made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ThankInviteFriend.childSerializers[0].value,
        String.serializer(),
        (ThankInviteFriend.childSerializers[2].value as KSerializer<ListType>).nullable,
    )

    override fun serialize(encoder: Encoder, value: ThankInviteFriend) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val arr = ThankInviteFriend.childSerializers
        // Index 0 of the class's child serializers is cast to the VerificationMethod serializer
        // used for invitationMethod.
        val methodSerializer = arr[0].value as KSerializer<VerificationMethod>
        val invitationMethod = value.invitationMethod
        val analyticsPage = value.analyticsPage
        val className = value.className
        composite.encodeSerializableElement(desc, 0, methodSerializer, invitationMethod)
        // className is skipped when it equals ThankInviteFriend's simple name, or Unknown if that
        // name is null, unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 1) || className != (ThankInviteFriend::class.simpleName ?: "Unknown")) {
            composite.encodeStringElement(desc, 1, className)
        }
        // A null analyticsPage is left out unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 2) || analyticsPage != null) {
            composite.encodeNullableSerializableElement(desc, 2, arr[2].value as KSerializer<ListType>, analyticsPage)
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ThankInviteFriend {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val arr = ThankInviteFriend.childSerializers
        // Bits are 1 invitationMethod, 2 className and 4 analyticsPage. For example, input
        // carrying invitationMethod and analyticsPage gives mask 5.
        var mask = 0
        var invitationMethod: VerificationMethod? = null
        var className: String? = null
        var analyticsPage: ListType? = null
        loop@ while (true) {
            // -1 stops the loop. Any index other than 0, 1 or 2 is handed to
            // DiagnosticLog.unknownField, and its result is returned.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> break@loop
                0 -> { invitationMethod = composite.decodeSerializableElement(desc, 0, arr[0].value as KSerializer<VerificationMethod>, invitationMethod); mask = mask or 1 }
                1 -> { className = composite.decodeStringElement(desc, 1); mask = mask or 2 }
                2 -> { analyticsPage = composite.decodeNullableSerializableElement(desc, 2, arr[2].value as KSerializer<ListType>, analyticsPage); mask = mask or 4 }
                else -> return DiagnosticLog.unknownField(index)
            }
        }
        composite.endStructure(desc)
        // If invitationMethod never appeared, it is still null here and bit 1 is clear in mask.
        return ThankInviteFriend(mask, invitationMethod, className, analyticsPage)
    }
}
