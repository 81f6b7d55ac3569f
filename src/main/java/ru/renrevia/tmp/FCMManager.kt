/*
 * Reports push-message status changes to the FCM repository taken from dependency injection. The
 * public read and delivered methods each supply a status constant and pass through to one private
 * method. That method launches the repository update in a background scope and returns without
 * waiting for it.
 */
package ru.renrevia.tmp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.kodein.di.DirectDIAware
import org.kodein.di.instance

import ru.renrevia.fcm.FcmConsts as Consts
import ru.renrevia.di.Inject
import ru.renrevia.domain.feedback.IFcmRepository

class FCMManager {

    /**
     * SupervisorJob keeps one failed update from cancelling the scope and the updates launched
     * after it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val fcmRepository: IFcmRepository =
        (Inject.di as DirectDIAware).directDI.instance<IFcmRepository>()

    private fun updatePushStatus(messageId: String, dateTimeMillisUtc: String, messageStatus: String, messageType: String?) {
        scope.launch {
            // A null message type is sent as an empty string.
            fcmRepository.updateStatus(messageId, dateTimeMillisUtc, messageStatus, messageType.orEmpty())
        }
    }

    fun updatePushStatusRead(messageId: String, dateTimeMillisUtc: String, messageType: String?) = updatePushStatus(messageId, dateTimeMillisUtc, Consts.MESSAGE_STATUS_READ, messageType)
    fun updatePushStatusDelivered(messageId: String, dateTimeMillisUtc: String, messageType: String?) = updatePushStatus(messageId, dateTimeMillisUtc, Consts.MESSAGE_STATUS_DELIVERED, messageType)
}
