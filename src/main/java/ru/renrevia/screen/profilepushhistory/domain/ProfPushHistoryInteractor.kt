/*
 * Domain layer that passes each call straight to the repository, renaming two of them:
 * getUnseenCount and markAllUnseenSeen.
 */
package ru.renrevia.screen.profilepushhistory.domain

class ProfPushHistoryInteractor(private val repository: ProfPushHistoryRepository) {

    fun getPushHistory() = repository.getPushHistory()

    fun markMessageSeen(messageId: String) = repository.markMessageSeen(messageId)

    fun getUnseenCount() = repository.getUnseenPushCount()

    fun markAllUnseenSeen() = repository.markUnseenSeen()

    fun hasUnseenMessages() = repository.hasUnseenMessages()

}
