/*
 * Feeds two raw pushes to the messaging service and checks what the notification history lists.
 * One push has a message_id and one has none. Only the one with a message_id may appear, so the
 * history must hold exactly one notification.
 */
package ru.renrevia.feature.notification

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.androidApp.AppTest
import ru.renrevia.fcm.RenreviaMessagingService
import ru.renrevia.feature.notification.domain.model.NotificationsItem
import ru.renrevia.feature.notification.presentation.viewmodel.NotificationsHistoryViewModel

class NotificationsHistoryTest : AppTest() {
    @Test
    fun aReceivedPushIsListedInTheHistory_oneWithoutAnIdIsNot() {
        // Built through Robolectric so the service is created as the system would create it before
        // a message arrives.
        val service = Robolectric.buildService(RenreviaMessagingService::class.java).create().get()
        // The first push has only a title, the second has message_id, title and text.
        listOf(mapOf("title" to "Без id"), mapOf("message_id" to "m1", "title" to "Заказ готов", "text" to "Заберите заказ"))
            .forEach { service.onMessageReceived(RemoteMessage(Bundle().apply { it.forEach(::putString) })) }
        val vm = inject<NotificationsHistoryViewModel>()
        waitUntil { vm.state.value.notifications.isNotEmpty() }
        val shown = vm.state.value.notifications.filterIsInstance<NotificationsItem.Notification>()
        // The expected list has one entry, so the id-less push is not listed; the assertion
        // requires serverId to hold the push's title and content its text.
        assertEquals(listOf("Заказ готов" to "Заберите заказ"), shown.map { it.serverId to it.content })
    }
}
