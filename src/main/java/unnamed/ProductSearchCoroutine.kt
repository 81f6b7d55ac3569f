/*
 * Loads the profile to set query and hasQuery from fio, then takes the pending review items out of
 * the store. It publishes a review form for the item whose id matches filters.openingSourceKey, or
 * a carousel when no item matches. With no key and no items it navigates back instead.
 * submitSelected later reads a published form, stores its item's id, dispatches a selection event
 * and navigates back.
 */
package unnamed

internal suspend fun ReviewSelectionViewModel.productSearch() {
    val profile = (profileRepository as ProfileRepositoryImpl).dispatcher.loadProfile() as UserPreferencesModel
    hasQuery = !profile.fio.isNullOrEmpty()
    query = profile.fio.orEmpty()

    val allProducts = (store as ReviewStoreImpl).flow
    // Takes the pending list out of the store, leaving null behind.
    while (true) {
        val value = allProducts.value
        // A failed compare-and-set means another writer changed the value after it was read, so
        // the loop reads again until it takes a consistent list.
        if (allProducts.compareAndSet(value, null)) {
            @Suppress("UNCHECKED_CAST")
            val fioOrEmpty: List<ReviewItem> = (value as List<ReviewItem>?) ?: emptyList()

            // With no key there is nothing to open, and an empty list leaves no carousel, so the
            // screen closes.
            if (filters.openingSourceKey == null && fioOrEmpty.isEmpty()) {
                EventBus.navigateBack()
                return
            }

            results = fioOrEmpty
            val productIndex = if (filters.openingSourceKey != null) {
                // Key "b" in items a, b, c gives 1; a missing key falls back to 0.
                fioOrEmpty.indexOfFirst { it.id == filters.openingSourceKey }.takeIf { it >= 0 } ?: 0
            } else {
                0
            }

            // A key missing from the list gives null here, so the carousel is shown instead of the
            // form.
            val issue = if (filters.openingSourceKey != null) fioOrEmpty.firstOrNull { it.id == filters.openingSourceKey } else null
            val issueForm = if (issue != null) {
                ReviewForm(issue, userName = query, hasUserName = hasQuery)
            } else {
                Carousel(productIndex, fioOrEmpty)
            }
            publish(issueForm)
            return
        }
    }
}

internal suspend fun ReviewSelectionViewModel.submitSelected() {
    val form = state.value as? ReviewForm ?: return
    val item = form.item ?: return
    (store as ReviewStoreImpl).selectItem(item.id ?: "")
    EventDispatcher.dispatch(SelectionEvent(filters.ignoreWithProfitFilter))
    EventBus.navigateBack()
}
