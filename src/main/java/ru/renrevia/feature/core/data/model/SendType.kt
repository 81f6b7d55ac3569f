/*
 * Send-type enum whose decoding and encoding go through SafeSendTypeSerializer instead of the
 * default enum serializer.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.utils.SafeSendTypeSerializer

@Serializable(with = SafeSendTypeSerializer::class)
enum class SendType {
    None,
    Call,
    Sms,
    Push,
    Telegram,
    TelegramGateway,
    Unknown
}
