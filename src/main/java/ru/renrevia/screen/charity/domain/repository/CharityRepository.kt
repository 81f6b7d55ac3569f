package ru.renrevia.screen.charity.domain.repository

import cc.a_2
import cc.u_2
import ru.renrevia.screen.charity.domain.model.CharityRecord

/**
 * Implemented elsewhere; CharityInteractor is its only caller here.
 */
interface CharityRepository {
    fun loadRecords(): u_2<List<CharityRecord>>
    fun putCharity(amount: Int, userName: String?, inRating: Boolean): a_2
}
