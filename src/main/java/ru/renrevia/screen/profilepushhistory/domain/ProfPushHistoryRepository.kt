/*
 * Contract for stored push history: a Flowable stream of items, Single queries for the unseen
 * count and whether any exist, and two ways to mark messages seen.
 */
package ru.renrevia.screen.profilepushhistory.domain

import io.reactivex.Flowable
import io.reactivex.Single
import ru.renrevia.screen.profilepushhistory.db.PushRoom
import ru.renrevia.screen.profilepushhistory.domain.model.PushHistoryItem

interface ProfPushHistoryRepository {

    fun getPushHistory(): Flowable<List<PushHistoryItem>>

    fun markMessageSeen(messageId: String)

    fun getUnseenPushCount(): Single<Int>

    fun markUnseenSeen(): Single<List<PushRoom>>

    fun hasUnseenMessages(): Single<Boolean>

}
