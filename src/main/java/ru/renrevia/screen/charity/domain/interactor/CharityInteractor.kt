package ru.renrevia.screen.charity.domain.interactor

import cc.a_2
import cc.u_2
import ru.renrevia.screen.charity.domain.repository.CharityRepository
import ru.renrevia.screen.charity.domain.model.CharityRecord

/**
 * Thin pass-through to the repository with no extra logic or caching.
 */
class CharityInteractor(private val repository: CharityRepository) {

    fun loadRecords(): u_2<List<CharityRecord>> = repository.loadRecords()

    /**
     * The vitamins count is passed on as the repository's amount argument.
     */
    fun putCharity(vitamins: Int, userName: String?, inRating: Boolean): a_2 =
        repository.putCharity(vitamins, userName, inRating)
}
