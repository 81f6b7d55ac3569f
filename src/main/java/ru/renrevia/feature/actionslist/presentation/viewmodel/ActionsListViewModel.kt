/*
 * Shows a paged list of promotion actions under a row of banners. The paginator calls
 * onRequestActionsList for each page and hands its PagingResult to onActionsListSuccess, which
 * writes the items into state. Banners load in their own coroutine, apart from the actions.
 * Refresh raises the loading flags, resets the paginator and then reloads both parts.
 */
package ru.renrevia.feature.actionslist.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.feature.actionslist.domain.model.ActionsListScreenAction
import ru.renrevia.feature.actionslist.domain.model.ActionsListScreenEvent
import ru.renrevia.feature.actionslist.domain.model.ActionsListViewState
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.discounts.domain.model.ShortActionModel
import ru.renrevia.feature.discounts.domain.model.toShortActionModel
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ActionsListViewModel(
    private val discountsRepository: IDiscountsRepository,
    private val bannerRepository: IBannerRepository,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<ActionsListViewState, ActionsListScreenAction, ActionsListScreenEvent>(
    initialState = ActionsListViewState(
        isLoading = true,
        isRefreshing = false,
        moreActionsLoading = true,
        endReached = false,
        actions = emptyList(),
        banners = emptyList()
    )
) {
    /**
     * Its loading flag is mirrored into moreActionsLoading, which starts as true in the initial
     * state.
     */
    private val paginator = PaginationSource(
        onLoadingChanged = {
            state.value = state.value.copy(
                moreActionsLoading = it
            )
        },
        loadPage = ::onRequestActionsList,
        onResultChanged = ::onActionsListSuccess
    )

    private suspend fun onRequestActionsList(page: Int) : PagingResult<ShortActionModel> {
        // The page size is fixed at 30. getOrNull turns a failed call into null.
        val response = discountsRepository.getDiscountsList(page,30).getOrNull()
        // A null response or null data gives an empty page, with pageCount and totalCount of 0,
        // instead of an exception.
        val shortActionsList = response?.data?.map { it.toShortActionModel() } ?: emptyList()
        return PagingResult(
            items = shortActionsList,
            pageCount = response?.totalPages ?: 0,
            totalCount = response?.totalCount ?: 0
        )
    }

    /**
     * Both loading flags are cleared here, so the first page ends the initial spinner and the
     * refresh indicator alike. actions takes result.items as given.
     */
    private fun onActionsListSuccess(result: PagingResult<ShortActionModel>) {
        state.value = state.value.copy(
            isLoading = false,
            isRefreshing = false,
            endReached = result.endReached,
            actions = result.items,
        )
    }

    /**
     * Banners and the first page are fetched in separate coroutines, so either may finish first.
     * Each writes only its own fields through a copy of the current state.
     */
    init {
        viewModelScope.launch(){
            val banners = bannerRepository.getPosters(BannerTypeParam.Promotions, null)
            state.value = state.value.copy(banners = banners)
        }
        loadActions()
    }

    /**
     * Used at start-up, by LoadNextPage and by refresh. Each call launches a new coroutine that
     * asks the paginator for the next items.
     */
    private fun loadActions() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    override fun onEvent(event: ActionsListScreenEvent) {
        when (event) {
            ActionsListScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is ActionsListScreenEvent.OpenActionDetail -> {
                CommonNavigator.navigate(Route.ActionDetail(event.action.url), false)
            }

            is ActionsListScreenEvent.ShowAdvDialog -> {
                // An action without adv info ignores the event; return leaves onEvent.
                val advInfo = event.action.adv ?: return
                CommonNavigator.navigate(Route.AdvInfo(advInfo.title,advInfo.subTitle, null), false)
            }

            ActionsListScreenEvent.LoadNextPage -> {
                loadActions()
            }

            ActionsListScreenEvent.OnStart -> {
                // The check is tied to viewModelScope, so it is cancelled when the view model is
                // cleared.
                questionnaireCheckService.checkQuestionnaire(
                    questionnaireName = "promotions",
                    scope = viewModelScope
                )
            }

            ActionsListScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            ActionsListScreenEvent.OnRefresh -> {
                // The flags go up before the reset. onActionsListSuccess lowers them once the
                // reloaded page arrives.
                state.value = state.value.copy(
                    isLoading = true,
                    isRefreshing = true
                )
                // The reset comes before loadActions so the reload runs against the reset
                // paginator.
                paginator.reset()
                // Banners are fetched again alongside the actions and overwrite only the banners
                // field.
                viewModelScope.launch(){
                    val banners = bannerRepository.getPosters(BannerTypeParam.Promotions, null)
                    state.value = state.value.copy(banners = banners)
                }
                loadActions()
            }
        }
    }
}
