/*
 * Delivery channel values; serialization goes through SafeSendTypeSerializer instead of the
 * generated enum serializer.
 */
package ru.renrevia.data.core.model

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
    Unknown,
    ;
}
