/*
 * Gives the branch selection screen one entry point to both repositories: the location list,
 * stored selection, saving and clearing all delegate to the screen repository, while the current
 * branch comes from the branch repository.
 */
package ru.renrevia.screen.filialselection.domain

import arrow.core.Option

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.screen.filialselection.domain.model.BranchLocation

class FilialSelectionInteractor(
        private val repository: FilialSelectionRepository,
        private val branchRepository: BranchRepository
) {

    fun getFilials(screen: String): Single<Resolution<List<BranchLocation>>> {
        return repository.getFilials(screen)
    }

    fun hasSelectedFilial(): Single<Option<BranchLocation>> {
        return repository.getSelectedFilial()
    }

    fun saveFilial(branchLocation: BranchLocation): Completable = repository.saveFilial(branchLocation)

    fun deleteFilial(): Completable = repository.deleteFilial()

    /**
     * fromCallable defers the synchronous lookup until subscription and turns a thrown exception
     * into an error signal.
     */
    fun currentBranch(): Single<Branch> = Single.fromCallable {
        branchRepository.getSelectedBranch()
    }
}
