/*
 * Declares the waiting-list data operations as RxJava Singles; add, remove and fetch yield a
 * FullCartResponse.
 */
package ru.renrevia.screen.waitlist.domain

import io.reactivex.Single
import ru.renrevia.base.commonapi.response.FullCartResponse

interface WaitListRepository {

    fun addToWaitingList(itemId: String): Single<FullCartResponse>

    /**
     * Unlike the others, this emits only whether the item is listed.
     */
    fun checkInWaitingList(itemId: String): Single<Boolean>

    fun getWaitingList(): Single<FullCartResponse>

    fun removeFromWaitingList(itemId: String): Single<FullCartResponse>

}
