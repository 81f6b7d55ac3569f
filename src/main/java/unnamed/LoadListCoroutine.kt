/*
 * Suspend steps on BoughtBeforeViewModel: loading the next page, storing footer banners, loading
 * review items into state, and handing dispatcher events to onDispatcherEvent.
 */
package unnamed

private suspend fun BoughtBeforeViewModel.loadListCase0() {
    paginator.loadNextPage()
}

private suspend fun BoughtBeforeViewModel.loadListCase1() {
    val footerBanners = eventLogger.send(FooterType.BoughtBeforeFooter)
    updateState(state.value.copy(footerBanners = footerBanners))
}

private suspend fun BoughtBeforeViewModel.loadListCase2() {
    val response = filterFlow.emit(shouldClear = false).getOrNull()
    // A failed or empty response yields an empty list rather than null.
    val products = response?.items?.map { it.toUiModel() }.orEmpty()
    val oldValue = state.value

    updateState(
        oldValue.copy(
            itemsForReview = products,
            itemsForReviewTotalCount = response?.total?.toInt() ?: products.size
        )
    )
}

private suspend fun BoughtBeforeViewModel.loadListCase3() {
    DispatcherHolder.dispatcher.events.collect { event ->
        onDispatcherEvent(event)
    }
}
