/*
 * Drives the promotions list screen: it loads promotion banners and pages of short action models
 * into a shared view state, and turns screen events into navigation, paging, refresh and
 * questionnaire checks. Paging goes through a PaginationSource whose callbacks call back into this
 * class: onRequest fetches a page from the discounts repository, onSuccess writes the items and
 * canLoadMore into state, and onLoadUpdated mirrors the loading flag. Banners are fetched at
 * construction and again on refresh, separately from paging. Each state update copies the current
 * state.value and changes only the fields it names.
 */
package ru.renrevia.presentation.viewmodels.discounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.discounts.IDiscountsRepository
import ru.renrevia.domain.discounts.models.actionslist.ActionsListScreenAction
import ru.renrevia.domain.discounts.models.actionslist.ActionsListScreenEvent
import ru.renrevia.feature.actionslist.domain.model.ActionsListViewState
import ru.renrevia.domain.discounts.models.actionslist.ShortActionModel
import ru.renrevia.domain.discounts.models.actionslist.toShortModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Questionnaire checking comes from QuestionnaireCheckerDelegate through Kotlin class delegation;
 * its checkActiveQuestionnaire is called on OnStart.
 */
class ActionsListViewModel :
    BaseSharedViewModel<ActionsListViewState, ActionsListScreenAction, ActionsListScreenEvent>(
        ActionsListViewState()
    ), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Both repositories are resolved from the Kodein container when the view model is constructed.
     */
    private val discountsRepository: IDiscountsRepository = Inject.di().instance()
    private val bannerRepository: IBannerRepository = Inject.di().instance()

    private val paginator = PaginationSource(
        // mirrors the paginator's loading flag into the view state
        onLoadUpdated = { isLoading: Boolean ->
            setViewState(
                state.value.copy(
                    isLoading = isLoading
                )
            )
        },
        onRequest = ::onRequestActionsList,
        onSuccess = ::onActionsListSuccess
    )
    /**
     * Keeps the questionnaire check started on OnStart, so a repeated OnStart or an OnStop can
     * cancel it.
     */
    private var startJob: Job? = null

    init {
        viewModelScope.launch {
            val banners = bannerRepository.getBanners(BannerTypeParam.Promotions, null)
            setViewState(
                state.value.copy(
                    banners = banners
                )
            )
        }
        // The first page load is started without waiting for the banner coroutine, so the two
        // requests do not block each other.
        loadActions()
    }

    /**
     * Requests the given page with 30 items per page. If the call fails, getOrNull yields null and
     * the result is an empty list with total 0 and nextKey 0. nextKey takes the response's
     * totalPages value.
     */
    private suspend fun onRequestActionsList(page: Int): PagingResult<ShortActionModel> {
        val response = discountsRepository.fetchActionProducts(pageNumber = page, pageSize = 30).getOrNull()
        val items = response?.data?.map { it.toShortModel() } ?: listOf()
        return PagingResult(
            data = items,
            total = response?.totalCount ?: 0,
            nextKey = response?.totalPages ?: 0
        )
    }

    /**
     * Replaces the actions list with result.data and clears both refresh flags set by OnRefresh.
     */
    private fun onActionsListSuccess(result: PagingResult<ShortActionModel>) {
        setViewState(
            state.value.copy(
                isRefreshing = false,
                refresh = false,
                actions = result.data,
                canLoadMore = result.canLoadMore
            )
        )
    }

    private fun loadActions() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    override fun handleViewEvent(viewEvent: ActionsListScreenEvent) {
        when (viewEvent) {
            ActionsListScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is ActionsListScreenEvent.OpenActionDetail -> {
                CommonNavigator.navigate(Route.ActionDetail(viewEvent.model.url))
            }

            is ActionsListScreenEvent.ShowAdvDialog -> {
                // Events whose model has no advModel do nothing. The third Route.AdvInfo argument
                // is passed as null.
                viewEvent.model.advModel?.let { model ->
                    CommonNavigator.navigate(
                        Route.AdvInfo(
                            twoLevelTitle = model.title,
                            body = model.subTitle,
                            null
                        )
                    )
                }
            }

            ActionsListScreenEvent.LoadNextPage -> {
                loadActions()
            }

            ActionsListScreenEvent.OnStart -> {
                // Cancelling the previous job first means at most one questionnaire check from
                // this view model runs at a time.
                startJob?.cancel()
                startJob = viewModelScope.launch {
                    checkActiveQuestionnaire("promotions")
                }
            }

            ActionsListScreenEvent.OnStop -> {
                startJob?.cancel()
            }

            ActionsListScreenEvent.OnRefresh -> {
                setViewState(
                    state.value.copy(
                        isRefreshing = true,
                        refresh = true
                    )
                )
                // reset() is called before loadActions, so the following loadNextItems runs on the
                // reset paginator.
                paginator.reset()
                viewModelScope.launch {
                    val banners = bannerRepository.getBanners(BannerTypeParam.Promotions, null)
                    setViewState(
                        state.value.copy(
                            banners = banners
                        )
                    )
                }
                loadActions()
            }
        }
    }
}
