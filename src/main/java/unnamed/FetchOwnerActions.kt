/*
 * Suspend extensions on FetchOwner that load store offers, load the user's display data and save
 * the user's name, each writing its results into uiState through setState. A failed store load or
 * a failed name save both end in GlobalEvents.notifyError.
 */
package unnamed

internal suspend fun FetchOwner.loadOffers() {
    val r = (storeRepository as StoreRepository).loadStore(args.storeId)
    r.onSuccess { y ->
        storeDetails = y.details?.let { toStoreDetails(it) }
        val kh = storeDetails
        // Each store item becomes an unselected SelectableItem; with no details or no items, the
        // list is empty.
        var plist: List<SelectableItem> = kh?.items?.map { xv ->
            SelectableItem(xv.title(), false, ItemClickAction(19, this, xv))
        } ?: emptyList()
        setState(
            uiState.value.copy(
                storeCardItems = plist,
                validFromTime = y.validFrom ?: "",
                validToTime = storeDetails?.validTo ?: "",
                serverDateTime = storeDetails?.serverTime ?: "",
                orderOperationType = FetchOwner.mapOperationType(storeDetails?.operationType),
                deliveryTypeId = storeDetails?.deliveryTypeId ?: ""
            )
        )
    }
    r.onFailure {
        GlobalEvents.notifyError()
    }
}

internal suspend fun FetchOwner.loadUserInfo() {
    val u = (profileRepository as ProfileRepository).userProvider.loadUser()
    // The name is shown only when nameConfirmed is true; otherwise, including null, userName
    // becomes empty.
    val userName = u.name?.takeIf { u.nameConfirmed == true } ?: ""
    setState(uiState.value.copy(userAvatar = u.avatar ?: "", userName = userName))
}

internal suspend fun FetchOwner.sendStatus() {
    // isStoreStatus is set before the save and is not reset within this function on either
    // outcome.
    setState(uiState.value.copy(isStoreStatus = true))
    val r = (profileRepository as ProfileRepository).saveName(normalizeName(uiState.value.userName))
    r.onSuccess {
        FetchOwner.onNameSaved(this)
    }
    r.onFailure {
        GlobalEvents.notifyError()
    }
}
