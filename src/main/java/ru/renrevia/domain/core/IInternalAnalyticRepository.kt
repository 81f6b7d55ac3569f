/*
 * Declares two ways to record internal analytics: three plain strings or a prebuilt
 * EventPutRequest. Neither returns a payload.
 */
package ru.renrevia.domain.core

import ru.renrevia.data.core.model.EventPutRequest

interface IInternalAnalyticRepository {
    suspend fun putAnalyticEntry(type: String, target: String, param: String): Resource<Nothing?>

    suspend fun putAnalyticEvent(eventData: EventPutRequest): Resource<Nothing?>
}
