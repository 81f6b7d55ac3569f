/*
 * Keeps the device's notification channels in line with a server list and picks a channel id for
 * each incoming push. fetchChannels loads the list from the repository, reporting failures and
 * returning null. refreshChannels passes a non-null list to syncChannels, which creates absent
 * channels and deletes device channels not listed. resolveChannel tries, in order: the requested
 * channel if it exists, server metadata for it, bare creation, any device channel other than
 * "General channel", the first server channel, then a fixed "others_v1" channel. Every channel is
 * created with default importance.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** Manages notification channels for push notifications. */
class PushChannelManager(context: Context, val repository: ChannelRepository) {

  val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  /**
   * Sync notification channels: create missing, delete orphaned.
   *
   * @param channels List of channels to sync
   */
  fun syncChannels(channels: List<ChannelInfo>) {
    // A set collapses duplicate ids and serves the membership checks in the deletion loop.
    val serverChannelIds = channels.map { it.id }.toSet()

    // Create missing channels
    for (channel in channels) {
      // Only ids absent on the device are created; existing channels keep their current name and
      // description.
      if (notificationManager.getNotificationChannel(channel.id) == null) {
        createChannel(channel.id, channel.name, channel.description)
      }
    }

    // Delete orphaned channels
    notificationManager.notificationChannels.forEach { channel ->
      val channelId = channel.id
      // An empty server list deletes every device channel except "General channel".
      if (!serverChannelIds.contains(channelId) && channelId != "General channel") {
        notificationManager.deleteNotificationChannel(channelId)
      }
    }
  }

  /** Create a notification channel. */
  fun createChannel(channelId: String, name: String, description: String) {
    val channel =
      NotificationChannel(
        channelId,
        name,
        NotificationManager.IMPORTANCE_DEFAULT
      )
        .apply { this.description = description }
    notificationManager.createNotificationChannel(channel)
  }

  /**
   * A failed Result and a thrown exception both yield null, but only the thrown one is reported.
   */
  suspend fun fetchChannels(): List<ChannelInfo>? =
    try {
      repository.load().getOrNull()
    } catch (e: Exception) {
      CacheManager.instance().report(throwable = e)
      null
    }

  suspend fun resolveChannel(channel: String?): String {
    if (channel != null &&
        channel.isNotEmpty() &&
        notificationManager.getNotificationChannel(channel) != null
    ) {
      return channel
    }

    // Fetched only after the requested channel is missing locally, and reused by both later
    // branches.
    val serverChannels = fetchChannels()

    if (channel != null && channel.isNotEmpty()) {
      val remoteInfo = serverChannels?.find { it.id == channel }
      if (remoteInfo != null) {
        createChannel(
          channelId = remoteInfo.id,
          name = remoteInfo.name,
          description = remoteInfo.description
        )
        return channel
      }
      CacheManager.instance()
        .report(
          throwable =
            IllegalStateException("Unknown push channel: $channel (not found on server)")
        )
      // An id unknown to the server still gets a channel named after itself, so the requested id
      // is always returned.
      createChannel(channelId = channel, name = channel, description = "")
      return channel
    }

    CacheManager.instance()
      .report(throwable = IllegalStateException("Push received without channel field"))

    // Reached only when the push carried a null or empty channel.
    val existingChannel =
      notificationManager.notificationChannels.firstOrNull {
        it.id != "General channel"
      }
    if (existingChannel != null) {
      return existingChannel.id
    }

    if (serverChannels != null) {
      val firstChannelInfo = serverChannels.firstOrNull()
      if (firstChannelInfo != null) {
        createChannel(
          channelId = firstChannelInfo.id,
          name = firstChannelInfo.name,
          description = firstChannelInfo.description
        )
        return firstChannelInfo.id
      }
    }

    CacheManager.instance()
      .report(
        throwable =
          IllegalStateException(
            "No push channels available: server unreachable, no channels on device"
          )
      )

    // Last resort, so every path returns an id whose channel exists on the device.
    createChannel(
      channelId = "others_v1",
      name = "Прочие уведомления",
      description = ""
    )
    return "others_v1"
  }

  /** Fetch and sync channels from backend (best-effort). */
  suspend fun refreshChannels() {
    try {
      // A null fetch skips syncing, so a failed load never deletes local channels.
      val channels = fetchChannels() ?: return
      syncChannels(channels)
    } catch (e: Exception) {
      CacheManager.instance().report(throwable = e)
    }
  }
}
