/*
 * Maps a stored push row to a domain history item, copying every column positionally.
 */
package ru.renrevia.screen.profilepushhistory.data.converter

import ru.renrevia.screen.profilepushhistory.db.PushRoom
import ru.renrevia.screen.profilepushhistory.domain.model.PushHistoryItem

fun PushRoom.toDomain() = PushHistoryItem(
    messageId,
    action,
    actionId,
    title,
    text,
    imageUrl,
    date,
    seenTime
)
