/*
 * Declares the branch operations for the presentation layer: lookup by location and the full list,
 * each returned as a Single of Resolution, plus synchronous saving, reading and deleting of the
 * selected branch and the saved pharmacy.
 */
package ru.renrevia.branch.domain

import io.reactivex.Single
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.Resolution
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

interface BranchInteractor {
    fun getBranchByLocation(screen: String, location: LocationDomainEntity): Single<Resolution<Branch>>
    fun getBranches(screen: String): Single<Resolution<List<Branch>>>
    fun saveSelectedBranch(branch: Branch)
    fun getSelectedBranch(): Branch?
    fun deleteBranch()
    fun savePharmacy(pharmacy: Pharmacy?)
    fun getSavedPharmacy(): Pharmacy?
}
