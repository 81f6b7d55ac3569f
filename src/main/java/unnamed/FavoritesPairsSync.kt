package unnamed

/**
 * Optimistically removes [item] from the favourites pairs and reports the removal at the item's
 * former position. If the report succeeds with `false`, the previous items are emitted again.
 */
suspend fun FavoritesViewModel.removeFavorite(item: IconInfo) {
    // Captured before updateState so the rollback and the position lookup both see the list as it
    // was before the removal.
    val pairs = state.value.pairs
    val remainingItems = state.value.pairs
        .flatMap { listOf(it.first, it.second) }
        .filter { it.id != item.id }
        .sortedWith(DispatchFunction4(14))

    updateState(state.value.copy(items = remainingItems))

    val serverPosition = ProgressIndicator.positionOf(pairs, item)
    val result = optimisticChangeTracker.submit(
        OrderRequest(item.id, 1, ListType.FAVORITES_LIST, serverPosition, null, 1)
    )
    // A failed submit keeps the optimistic removal; only a successful false restores the old
    // items.
    if (result.isSuccess && !result.getOrThrow()) {
        orderChangeCoordinator.emit(pairs.flatMap { listOf(it.first, it.second) })
    }
}

/**
 * Same as [FavoritesViewModel.removeFavorite] for the favourites section state.
 */
suspend fun FavoritesSectionViewModel.removeFavorite(item: IconInfo) {
    // Snapshot taken before the state update, as in the other overload.
    val pairs = state.value.pairs
    val remainingItems = state.value.pairs
        .flatMap { listOf(it.first, it.second) }
        .filter { it.id != item.id }
        .sortedWith(DispatchFunction4(16))

    updateState(state.value.copy(items = remainingItems))

    val serverPosition = ProgressIndicator.positionOf(pairs, item)
    val result = optimisticChangeTracker.submit(
        OrderRequest(item.id, 1, ListType.FAVORITES_LIST, serverPosition, null, 1)
    )
    if (result.isSuccess && !result.getOrThrow()) {
        orderChangeCoordinator.emit(pairs.flatMap { listOf(it.first, it.second) })
    }
}
