/*
 * Contract for loading branch locations and keeping the selected one, with reactive access plus
 * one synchronous read.
 */
package ru.renrevia.screen.filialselection.domain

import arrow.core.Option

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.screen.filialselection.domain.model.BranchLocation

interface FilialSelectionRepository {

    fun getFilials(screen: String): Single<Resolution<List<BranchLocation>>>

    fun getSelectedFilial(): Single<Option<BranchLocation>>

    /**
     * Synchronous counterpart of getSelectedFilial, returning null instead of an empty Option.
     */
    fun getSelectedBranchLocation(): BranchLocation?

    fun saveFilial(branchLocation: BranchLocation): Completable

    fun deleteFilial(): Completable

}
