/*
 * Implements WaitListRepository on top of the cart API. Adding and removing an item both set its
 * notify-appearance flag through one shared request helper, and the waiting list is read as the
 * full cart. Membership checks reuse that read, so each check costs one cart fetch.
 */
package ru.renrevia.screen.waitlist.data

import io.reactivex.Single

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class WaitListRepositoryImpl(val apiClient: RenreviaRuApiClient) : WaitListRepository {
    override fun addToWaitingList(itemId: String): Single<FullCartResponse> {
        return putCartNotifyAppearance(itemId, true)
    }

    override fun removeFromWaitingList(itemId: String): Single<FullCartResponse> {
        return putCartNotifyAppearance(itemId, false)
    }

    /**
     * Add and remove both go through here and differ only in the flag; each emits whatever
     * FullCartResponse the cart client returns.
     */
    private fun putCartNotifyAppearance(itemId: String, notify: Boolean): Single<FullCartResponse> {
        return apiClient.cartClient.putCartNotifyAppearance(
            CartNotifyAppearanceRequest(itemId, notify)
        )
    }

    override fun getWaitingList(): Single<FullCartResponse> {
        return apiClient.cartClient.getCart()
    }

    /**
     * Takes the first cart item whose itemId matches and emits its notifyAppearance; a null items
     * list, no match or a null value gives false. For example, items [A(notifyAppearance=true)]
     * with itemId "B" gives false.
     */
    override fun checkInWaitingList(itemId: String): Single<Boolean> {
        return getWaitingList()
            .map { it.items?.firstOrNull { item ->  itemId == item.itemId }?.notifyAppearance ?: false }
    }

}
