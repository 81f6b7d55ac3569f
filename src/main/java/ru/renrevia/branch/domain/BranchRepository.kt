/*
 * Abstracts branch data access: lookups by location and list retrieval return a Single of
 * Resolution, while the selected branch and the saved pharmacy are written and read synchronously,
 * and their getters may return null.
 */
package ru.renrevia.branch.domain

import io.reactivex.Single
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.Resolution
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

interface BranchRepository {
    fun getBranchByLocation(screen: String, locationDomainEntity: LocationDomainEntity): Single<Resolution<Branch>>
    fun getBranches(screen: String): Single<Resolution<List<Branch>>>
    /**
     * Takes only a screen, while the availability request model carries a branchId.
     */
    fun isAvailable(screen: String): Single<Resolution<Boolean>>
    fun saveSelectedBranch(branch: Branch)
    fun deleteBranch()
    fun getSelectedBranch(): Branch?
    fun savePharmacy(pharmacy: Pharmacy?)
    fun getSavedPharmacy(): Pharmacy?
}
