/*
 * Passes the charity screen's load and donate calls straight to a CharityRepository, adding no
 * logic of its own.
 */
package ru.renrevia.screen.charity.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.screen.charity.domain.repository.CharityRepository
import ru.renrevia.screen.charity.domain.model.CharityRecord

class CharityInteractor(private val repository: CharityRepository) {

    fun loadRecords(): Single<List<CharityRecord>> = repository.loadRecords()

    /**
     * The vitamins count goes to the repository's amount parameter.
     */
    fun putCharity(vitamins: Int, userName: String?, inRating: Boolean): Completable =
        repository.putCharity(vitamins, userName, inRating)
}
