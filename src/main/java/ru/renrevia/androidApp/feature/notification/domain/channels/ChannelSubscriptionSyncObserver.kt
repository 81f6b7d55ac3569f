/*
 * On every onStart of the observed lifecycle, launches a coroutine in the given scope that
 * refreshes device channels from the server and then runs the subscription sync.
 */
package ru.renrevia.androidApp.feature.notification.domain.channels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.usecase.SyncChannelSubscriptionsUseCase

class ChannelSubscriptionSyncObserver(
  private val channelManager: PushChannelManager,
  private val syncUseCase: SyncChannelSubscriptionsUseCase,
  private val scope: CoroutineScope,
) : DefaultLifecycleObserver {

  override fun onStart(owner: LifecycleOwner) {
    scope.launch {
      // This is awaited before the use case, and it catches its own non-cancellation errors, so
      // the sync still runs when the fetch fails.
      channelManager.syncChannelsFromServer()
      syncUseCase()
    }
  }
}
