/*
 * Suspend extensions on StoreViewModel that subscribe to event flows, refresh the auth token, and
 * reload monitoring, settings, flag and points data. resetStore and collectAppEvents stay
 * suspended while their flows keep emitting, each passing events to a StoreEventCollector with a
 * different mode number.
 */
package unnamed

internal suspend fun StoreViewModel.resetStore() {
    DefaultBadgeProvider.events.flow.collect(StoreEventCollector(this, 0))
}

internal suspend fun StoreViewModel.refreshAuth() {
    tokenRefresher.refresh()
    setState(
        uiState.value.copy(
            isIncompatBottomSheetShowed = false,
            isUpdateAccessTokenShowed = false
        )
    )
    authRefreshed = true
    GlobalEvents.post(AuthRefreshedEvent, false)
}

internal suspend fun StoreViewModel.loadItemsAndCount() {
    val monitoringCount = loadMonitoring()
    val monitoringLabelsList = monitoringCount?.items?.map { value -> toMonitoringLabel(value) } ?: emptyList()

    // With totalCount missing, the view count falls back to the label count, so three items give
    // 3.
    setState(
        uiState.value.copy(
            monitoringLabelsList = monitoringLabelsList,
            monitoringViewsCount = monitoringCount?.totalCount?.toInt() ?: monitoringLabelsList.size
        )
    )
}

internal suspend fun StoreViewModel.collectAppEvents() {
    AppEventHub.events.flow.collect(StoreEventCollector(this, 1))
}

internal suspend fun StoreViewModel.sendFlag() = syncFlag()

internal suspend fun StoreViewModel.reloadMonitoring() = loadMonitoring()

internal suspend fun StoreViewModel.reloadSettings() = loadSettings()

internal suspend fun StoreViewModel.loadSettingsAndPoints() =
    if (!DefaultBadgeProvider.isEnabled()) null else (profileRepository as ProfileRepository).fetchProfile(true)

internal suspend fun StoreViewModel.reloadPoints() = loadPoints()
