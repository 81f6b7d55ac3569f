/*
 * Serves stored push messages to the domain layer through the DAO. It provides history as a
 * Flowable of mapped items, and counts and an unseen flag as lazily read Singles. It marks
 * messages seen either one at a time or all at once.
 */
package ru.renrevia.screen.profilepushhistory.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import ru.renrevia.screen.profilepushhistory.data.converter.toDomain
import ru.renrevia.screen.profilepushhistory.db.PushDAO
import ru.renrevia.screen.profilepushhistory.db.PushRoom
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository
import ru.renrevia.screen.profilepushhistory.domain.model.PushHistoryItem

class PushRepositoryImpl(
    private var dao: PushDAO
) : ProfPushHistoryRepository {

    override fun getPushHistory(): Flowable<List<PushHistoryItem>> = dao
        .getAll()
        .map { dbList ->
            dbList.map { pushDb ->
                pushDb.toDomain()
            }
        }

    override fun markMessageSeen(messageId: String) {
         dao.markMessageSeen(messageId)
    }

    override fun getUnseenPushCount(): Single<Int> {
        // Single.fromCallable reads the count on each subscription, not when this method is
        // called, so resubscribing returns the current value.
        return Single.fromCallable { dao.getUnreadCount() }
    }

    /**
     * The unseen rows are read first, then all are marked seen inside map, so the emitted list
     * holds the rows as they were before marking.
     */
    override fun markUnseenSeen(): Single<List<PushRoom>> {
        return dao.getAllUnseen()
            .map {
                dao.markUnseenSeen()
                it
            }
    }

    override fun hasUnseenMessages(): Single<Boolean> {
        // This reads on each subscription like the count above, so a count of 0 gives false and 3
        // gives true.
        return Single.fromCallable { dao.getUnreadCount() > 0 }
    }
}
