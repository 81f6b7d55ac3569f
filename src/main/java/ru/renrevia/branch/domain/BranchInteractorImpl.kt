/*
 * Implements the interactor by passing every call straight to the repository with the same
 * arguments and returning its result unchanged, with no caching, mapping or scheduling of its own.
 * The repository's isAvailable has no counterpart here, so callers of this interactor cannot reach
 * it.
 */
package ru.renrevia.branch.domain

import io.reactivex.Single
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.Resolution
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

class BranchInteractorImpl(
    private val branchRepository: BranchRepository
) : BranchInteractor {

    override fun getBranchByLocation(screen: String, location: LocationDomainEntity): Single<Resolution<Branch>> =
        branchRepository.getBranchByLocation(screen, location)

    override fun getBranches(screen: String): Single<Resolution<List<Branch>>> = branchRepository.getBranches(screen)

    /**
     * Saving, reading and deleting are synchronous, so any storage work the repository does runs
     * on the caller's thread.
     */
    override fun saveSelectedBranch(branch: Branch) = branchRepository.saveSelectedBranch(branch)

    override fun getSelectedBranch(): Branch? =
        branchRepository.getSelectedBranch()

    override fun deleteBranch() = branchRepository.deleteBranch()
    override fun savePharmacy(pharmacy: Pharmacy?) =
        branchRepository.savePharmacy(pharmacy)

    override fun getSavedPharmacy(): Pharmacy? = branchRepository.getSavedPharmacy()
}
