/*
 * Keeps the screen state for a user's vitamins: balance, expiry date of the balance, pending
 * vitamins, top and footer banners, referral reward and a paged history log. Creating the view
 * model calls onStart, which starts five independent coroutines in viewModelScope. Each coroutine
 * writes only its own fields through setState with copy, so they can finish in any order. The
 * history log is loaded through DefaultPaginator, which fetches pages through onRequestVitsLog and
 * adds each result to vitsLog.
 */
package ru.renrevia.presentation.viewmodels.vitamins

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.feature.core.data.model.KtorVitaminsLogResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams
import ru.renrevia.domain.vitamins.UserVitaminLogModelVT
import ru.renrevia.domain.vitamins.toUserVitaminLogModel
import ru.renrevia.domain.vitamins.toWaitingVitaminsModel
import ru.renrevia.domain.vitamins.myvitamins.OldMyVitaminsScreenAction
import ru.renrevia.domain.vitamins.myvitamins.OldMyVitaminsScreenEvent
import ru.renrevia.domain.vitamins.myvitamins.OldMyVitaminsScreenState
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.mergeLists
import ru.renrevia.utils.pagination.DefaultPaginator
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class OldMyVitaminsViewModel : BaseSharedViewModel<OldMyVitaminsScreenState, OldMyVitaminsScreenAction, OldMyVitaminsScreenEvent>(
    OldMyVitaminsScreenState(
        initialLoading = true,
        currentPage = 0,
        endReached = false,
        vitBalance = 0,
        wipeDate = "",
        referralProgramParentReward = 0,
        vitsLog = emptyList(),
        waitingVitamins = emptyList(),
        banners = emptyList(),
        footerBanners = emptyList()
    )
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate()
{
    /**
     * The five launches run concurrently with no ordering between them. A failing or slow request
     * does not hold back the others.
     */
    fun onStart() = with(state.value){

        viewModelScope.launch {
            bannerRepository.getBanners(BannerTypeParam.UserVitsRoot, null).let {
                setState {
                    copy(
                        banners = it
                    )
                }
            }
        }

        viewModelScope.launch {
            // getOrNull turns a failed request into null. The fallbacks below then leave the
            // balance at 0, the wipe date empty and the pending list empty. initialLoading still
            // becomes false either way.
            val vitsCategories = vitaminsRepository.getVitaminsCategories().getOrNull()
            val waitingVitamins = vitaminsRepository.getVitamins().getOrNull()


            // The pattern gives the day without a leading zero, the full month name and a
            // four-digit year. The elvis operator covers a null result.
            val wipeDate = vitsCategories?.expirationDate.formatDate("d MMMM yyyy") ?: ""

            setState {
                copy(
                    initialLoading = false,
                    vitBalance = vitsCategories?.balance ?: 0,
                    wipeDate = wipeDate,
                    waitingVitamins = waitingVitamins?.map { it.toWaitingVitaminsModel() }
                        ?: emptyList()
                )
            }
        }

        viewModelScope.launch {
            // Only the first page is requested here. Later pages need further loadNext calls on
            // the paginator.
            paginator.loadNext()
        }

        viewModelScope.launch {
            bannerRepository.getBanners(BannerTypeParam.UserVitsFooter, null).let {
                setState {
                    copy(
                        footerBanners = it
                    )
                }
            }
        }

        viewModelScope.launch {
            // A failed call, or missing preferences, leaves the reward at 0.
            val settingsData = settingsUseCase(SettingsParams(false)).getOrNull()
            val referralProgramParentReward = settingsData?.preferences?.referralProgramParentReward ?: 0
            setState {
                copy(
                    referralProgramParentReward = referralProgramParentReward
                )
            }
        }
    }

    private val vitaminsRepository: IVitaminsRepository = Inject.instance()
    private val bannerRepository: IBannerRepository = Inject.instance()
    private val settingsUseCase: UseCase<in SettingsParams, Result<KtorSettingsResponse>> = Inject.instance()

    /**
     * Number of log entries asked for per request.
     */
    private val pageSize = 15

    /**
     * The paging key starts at currentPage, which is 0. The next key is always read from the
     * current state, so it depends on currentPage being updated in onSuccess.
     */
    private val paginator = DefaultPaginator(
        initialKey = state.value.currentPage,
        onLoadUpdated = {},
        onRequest = { page -> onRequestVitsLog(page) },
        getNextKey = { state.value.currentPage + 1 },
        onSuccess = { items, newKey, total ->
            setState {
                // Example: newKey 1 with total 3 keeps endReached false, while newKey 3 sets it
                // true. When a failed request reports total 0, endReached becomes true after the
                // first page. New entries are merged into the existing log, and each gets an empty
                // click handler.
                copy(
                    currentPage = newKey,
                    endReached = newKey >= total,
                    vitsLog = state.value.vitsLog.mergeLists(
                        items.map { it.toUserVitaminLogModel() }
                            .map { model -> UserVitaminLogModelVT(model = model, onClick = {}) }
                    )
                )
            }
        }
    )

    /**
     * A failed page request yields an empty list with total 0, not an exception.
     */
    private suspend fun onRequestVitsLog(nextPage: Int): Pair<List<KtorVitaminsLogResponse>, Int> {
        vitaminsRepository.getVitaminsPage(nextPage, pageSize).getOrNull().let {
            return (it?.items ?: emptyList()) to (it?.total ?: 0)
        }
    }

    /**
     * The init block is declared after the repositories and the paginator. Property initializers
     * and init blocks run in declaration order, so those fields already exist when onStart runs.
     * Moving this block above them would make onStart read fields that are not yet initialized.
     */
    init {
        onStart()
    }
}
