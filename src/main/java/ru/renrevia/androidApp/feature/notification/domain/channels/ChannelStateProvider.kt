/*
 * Maps each device notification channel other than the general one to whether it is enabled, keyed
 * by channel id.
 */
package ru.renrevia.androidApp.feature.notification.domain.channels

import android.app.NotificationManager
import ru.renrevia.feature.core.domain.channels.IChannelStateProvider

class ChannelStateProvider(
    private val channelManager: PushChannelManager,
) : IChannelStateProvider {

    /**
     * Only IMPORTANCE_NONE counts as disabled, and the LinkedHashMap keeps the order in which the
     * system lists channels.
     */
    override fun getChannelStates(): LinkedHashMap<String, Boolean> =
        channelManager.notificationManager.notificationChannels
            .filter { it.id != PushChannelManager.GENERAL_CHANNEL_ID }
            .associateTo(LinkedHashMap<String, Boolean>()) { it.id to (it.importance != NotificationManager.IMPORTANCE_NONE) }
}
