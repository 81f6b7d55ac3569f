/*
 * Data source for charity records and donations, both exposed as RxJava types.
 */
package ru.renrevia.screen.charity.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.screen.charity.domain.model.CharityRecord

interface CharityRepository {
    fun loadRecords(): Single<List<CharityRecord>>
    fun putCharity(amount: Int, userName: String?, inRating: Boolean): Completable
}
