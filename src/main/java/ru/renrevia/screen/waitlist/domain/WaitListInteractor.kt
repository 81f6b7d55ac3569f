/*
 * Passes the waiting-list request straight to the repository, adding no mapping or caching of its
 * own.
 */
package ru.renrevia.screen.waitlist.domain

import io.reactivex.Single
import ru.renrevia.base.commonapi.response.FullCartResponse

class WaitListInteractor(private val repository: WaitListRepository) {

    fun getWaitingList(): Single<FullCartResponse> {
        return repository.getWaitingList()
    }

}
