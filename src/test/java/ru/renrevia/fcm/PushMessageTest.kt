package ru.renrevia.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.renrevia.androidApp.AppTest

class PushMessageTest : AppTest() {
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(RenreviaMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    @Test
    fun aPushIsShownAsANotification_anEmptyOneIsNot() {
        push("message_id" to "m1", "title" to "Заказ готов", "text" to "Заберите заказ")
        waitUntil { notifications.isNotEmpty() }
        assertEquals("Заказ готов", notifications.single().extras.getString("android.title"))

        push("message_id" to "m2")
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(1, notifications.size)
    }
}
