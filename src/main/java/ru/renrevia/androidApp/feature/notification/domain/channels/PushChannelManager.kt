/*
 * Keeps Android notification channels matched to the list from the notifier repository and picks a
 * channel id for each incoming push. resolveChannel tries an existing device channel, then server
 * data, then any non-general device channel, then a local default, and reports each fallback to
 * Crashlytics. syncChannelsFromServer fetches the list, and applyServerChannels adds missing
 * channels and deletes any the server no longer lists.
 */
package ru.renrevia.androidApp.feature.notification.domain.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException
import ru.renrevia.feature.core.data.model.KtorPushChannel
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository

class PushChannelManager(
  context: Context,
  val notifierRepository: INotifierRepository,
) {

  val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  suspend fun resolveChannel(channelId: String?): String {
    // Fast path: a channel already on the device is used without a network call.
    if (!channelId.isNullOrEmpty() && notificationManager.getNotificationChannel(channelId) != null) {
      return channelId
    }

    // The list is fetched once and reused by both branches below; it is null when the request
    // fails.
    val serverChannels = fetchServerChannels()

    if (!channelId.isNullOrEmpty()) {
      val serverChannel = serverChannels?.firstOrNull { it.id == channelId }
      if (serverChannel != null) {
        createChannel(serverChannel.id, serverChannel.name, serverChannel.description)
        return channelId
      }

      FirebaseCrashlytics.getInstance()
        .recordException(IllegalStateException("Unknown push channel: $channelId (not found on server)"))
      // An id the server does not list still gets a channel, named after its id, so the returned
      // id always exists on the device.
      createChannel(channelId, channelId, "")
      return channelId
    }

    // No channelId in notification data — fall back to any channel
    FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Push received without channel field"))
    // The general channel is skipped, so a push without a channel id never lands in it.
    notificationManager.notificationChannels
      .firstOrNull { it.id != GENERAL_CHANNEL_ID }
      ?.let { return it.id }

    serverChannels?.firstOrNull()?.let { channel ->
      createChannel(channel.id, channel.name, channel.description)
      return channel.id
    }

    FirebaseCrashlytics.getInstance().recordException(
      IllegalStateException("No push channels available: server unreachable, no channels on device"),
    )
    // This is the last resort, used when the device has no other channel and the server returned
    // none or failed.
    createChannel(OTHERS_CHANNEL_ID, OTHERS_CHANNEL_NAME, description = "")
    return OTHERS_CHANNEL_ID
  }

  suspend fun syncChannelsFromServer() {
    try {
      // A failed fetch returns early, so it never deletes existing channels.
      val serverChannels = fetchServerChannels() ?: return
      applyServerChannels(serverChannels)
    } catch (error: Exception) {
      if (error is CancellationException) throw error
      FirebaseCrashlytics.getInstance().recordException(error)
    }
  }

  suspend fun fetchServerChannels(): List<KtorPushChannel>? =
    try {
      // A failed Result and a thrown exception other than cancellation both become null.
      notifierRepository.getChannels().getOrNull()
    } catch (error: Exception) {
      if (error is CancellationException) throw error
      FirebaseCrashlytics.getInstance().recordException(error)
      null
    }

  fun applyServerChannels(serverChannels: List<KtorPushChannel>) {
    val serverIds = serverChannels.map { it.id }.toSet()

    for (channel in serverChannels) {
      if (notificationManager.getNotificationChannel(channel.id) == null) {
        createChannel(channel.id, channel.name, channel.description)
      }
    }

    // This runs after the creation loop. Example: the server lists a and b, and the device has a,
    // c and the general channel. b is created first, then only c is deleted.
    for (existing in notificationManager.notificationChannels) {
      val channelId = existing.id
      if (channelId !in serverIds && channelId != GENERAL_CHANNEL_ID) {
        notificationManager.deleteNotificationChannel(channelId)
      }
    }
  }

  /**
   * Every channel is created at IMPORTANCE_DEFAULT, which ChannelStateProvider reports as enabled.
   */
  fun createChannel(id: String, name: String, description: String) {
    val androidChannel = NotificationChannel(
      id,
      name,
      NotificationManager.IMPORTANCE_DEFAULT,
    ).apply {
      this.description = description
    }
    notificationManager.createNotificationChannel(androidChannel)
  }

  companion object {
    private const val OTHERS_CHANNEL_ID = "others_v1"
    private const val OTHERS_CHANNEL_NAME = "Прочие уведомления"
    /**
     * This channel is never deleted or chosen as a fallback here.
     */
    const val GENERAL_CHANNEL_ID = "General channel"
  }
}
