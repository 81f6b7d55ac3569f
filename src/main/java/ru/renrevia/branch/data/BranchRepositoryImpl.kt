/*
 * Serves branch data from two sources. Lookups by coordinates or as a list go through the common
 * request helper, and the results are mapped to domain branches. The user's chosen branch is kept
 * in the Room table, and the chosen pharmacy in shared preferences. The stored branch also drives
 * the availability check, and a change of branch resets the shown banners.
 */
package ru.renrevia.branch.data

import io.reactivex.Single
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.branch.data.converter.toDb
import ru.renrevia.branch.data.converter.toDomain
import ru.renrevia.branch.data.models.request.BranchIsAvailableRequest
import ru.renrevia.branch.data.models.request.GetBranchByCoords
import ru.renrevia.branch.data.models.request.GetBranchListSubrequest
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

class BranchRepositoryImpl(
    private val dao: BranchDAO,
    private val commonRepositoryHelper: CommonRepositoryHelper,
    private val prefs: ISharedPreferenceManager
) : BranchRepository {

    override fun getBranchByLocation(screen: String, locationDomainEntity: LocationDomainEntity): Single<Resolution<Branch>> {
        return commonRepositoryHelper.commonRequest(GetBranchByCoords(screen, locationDomainEntity)) {
            it.toDomain()
        }
    }

    override fun getBranches(screen: String): Single<Resolution<List<Branch>>> {
        return commonRepositoryHelper.commonRequest(GetBranchListSubrequest(screen)) { list ->
            list.map {
                it.toDomain()
            }
        }
    }

    override fun isAvailable(screen: String): Single<Resolution<Boolean>> {
        // The table is read when this method is called, not when the returned Single is
        // subscribed.
        val branch = dao.getCurrentBranch()
        val id = branch?.id
        return if (id == null) {
            // With no stored branch, the result is success with false, and no request is made.
            Single.just(Resolution.Success(false))
        }
        else {
            // Returns true only when the server returns a branch with the same id as the stored
            // one.
            commonRepositoryHelper.commonRequest(BranchIsAvailableRequest(screen,id), converter = {
                it.id == id
            })
        }
    }

    override fun saveSelectedBranch(branch: Branch) {
        // Clears the shown banners when the id changes or nothing is stored yet, so this must run
        // before the delete.
        if (branch.id != dao.getCurrentBranch()?.id) { prefs.setShownBanners(mutableSetOf())}
        dao.deleteBranch()
        dao.insertBranch(branch.toDb())
    }

    override fun getSelectedBranch(): Branch? {
        return dao.getCurrentBranch()?.toDomain()
    }

    override fun deleteBranch() {
        dao.deleteBranch()
    }

    override fun savePharmacy(pharmacy: Pharmacy?) {
        prefs.savePharmacy(pharmacy)
    }

    override fun getSavedPharmacy(): Pharmacy? {
        return prefs.getSavedPharmacy()
    }
}
