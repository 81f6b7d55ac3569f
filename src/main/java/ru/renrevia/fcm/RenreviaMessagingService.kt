/*
 * Spots push messages that ask to delete something and pulls out the id to delete.
 */
package ru.renrevia.fcm

import com.google.firebase.messaging.RemoteMessage

internal val RemoteMessage.isDelete
    get() = (data[FcmConsts.KEY_ACTION] == FcmConsts.ACTION_DELETE) ||
            ((data["message_status"] == "read") && !data["original_message_id"].isNullOrEmpty())

internal fun RemoteMessage.deleteMessageId(): String? =
    when {
        data[FcmConsts.KEY_ACTION] == FcmConsts.ACTION_DELETE -> data[FcmConsts.KEY_ACTION_ID]
        // May return null or empty when no original id is sent.
        data["message_status"] == "read" -> data["original_message_id"]
        else -> null
    }
