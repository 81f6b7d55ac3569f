/*
 * Keeps the chosen filial in shared preferences and fetches the filial list for the current branch
 * through the common request helper. Preference reads and writes are wrapped in Single or
 * Completable, so they run on subscription. getSelectedBranchLocation is the exception and reads
 * at once.
 */
package ru.renrevia.screen.filialselection.data

import arrow.core.Option

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.screen.filialselection.data.converter.toDomain
import ru.renrevia.screen.filialselection.data.model.BranchLocationApiEntity
import ru.renrevia.screen.filialselection.data.model.GetFilialListRequest
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository
import ru.renrevia.screen.filialselection.domain.model.BranchLocation

class FilialSelectionRepositoryImpl(
    private val repositoryHelper: CommonRepositoryHelper,
    val branchDAO: BranchDAO,
    private val sharedPreferencesManager: ISharedPreferenceManager

) : FilialSelectionRepository {

    override fun getSelectedFilial(): Single<Option<BranchLocation>> {
        return Single.fromCallable {
            sharedPreferencesManager.getFilial()
        }
    }

    override fun getSelectedBranchLocation(): BranchLocation? {
        return sharedPreferencesManager.getBranchLocation()
    }

    override fun saveFilial(branchLocation: BranchLocation): Completable {
        return Completable.fromAction {
            sharedPreferencesManager.saveFilial(branchLocation)
        }
    }

    override fun deleteFilial(): Completable {
        return Completable.fromAction {
            sharedPreferencesManager.deleteFilial()
        }
    }

    override fun getFilials(screen: String): Single<Resolution<List<BranchLocation>>> {
        // The current branch is looked up when getFilials is called, not on subscription. Without
        // a branch or its id, no request is made and an Error with code "3" is returned.
        return branchDAO.getCurrentBranch()?.id?.let {
            // Each API entity in the response is converted to a BranchLocation.
            repositoryHelper.commonRequest(GetFilialListRequest(screen, it)) { it.map(BranchLocationApiEntity::toDomain) }
        } ?: Single.just(Resolution.Error(listOf("Регион не выбран"), listOf("3")))
    }

}
