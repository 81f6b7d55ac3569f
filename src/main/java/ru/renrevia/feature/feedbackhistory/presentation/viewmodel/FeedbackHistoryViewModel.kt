/*
 * Drives a paginated screen that lists the user's feedback threads and lets the user rate support
 * replies. Each page is requested from the feedback repository through a PaginationSource, mapped
 * from network responses into display items, and written into the shared view state. The first
 * page is requested on creation. Pull-to-refresh and a global reload event both reset the
 * paginator and start again from the first page. Screen events are routed through onEvent to
 * navigation, rating and questionnaire checks.
 */
package ru.renrevia.feature.feedbackhistory.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryItemResponse
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryItem
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenAction
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryViewState
import ru.renrevia.feature.feedbackhistory.domain.model.toHistoryMessage
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FeedbackHistoryViewModel(
    private val repository: IFeedbackRepository,
    private val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<FeedbackHistoryViewState, FeedbackHistoryScreenAction, FeedbackHistoryScreenEvent>(
    FeedbackHistoryViewState(true, false, false, true, emptyList())
) {
    /**
     * The pager reports its loading flag, its page requests and its results through these three
     * callbacks. The loading flag goes only into moreFeedbackLoading, so the full-screen loading
     * and refreshing flags are left alone.
     */
    private val paginator = PaginationSource(
        onLoadingChanged = { state.value = state.value.copy(moreFeedbackLoading = it) },
        loadPage = ::onRequestFeedbackHistory,
        onResultChanged = ::onFeedbackHistorySuccess,
    )

    init {
        loadFeedbackHistory()

        // This collector lives as long as viewModelScope, so a ReloadFeedbackList event sent from
        // anywhere in the app rebuilds this list for as long as the view model exists.
        viewModelScope.launch {
            EventBus.events
                .filterIsInstance<GlobalEvent.ReloadFeedbackList>()
                .collect {
                    // The reset comes first so the following load starts again from the first page
                    // instead of appending after the last one.
                    paginator.reset()
                    loadFeedbackHistory()
                }
        }
    }

    fun loadFeedbackHistory() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    override fun onEvent(event: FeedbackHistoryScreenEvent) {
        when (event) {
            FeedbackHistoryScreenEvent.OnBackClick -> CommonNavigator.navigateBack()

            FeedbackHistoryScreenEvent.CreateNewFeedback -> {
                CommonNavigator.navigate(
                    route = Route.FeedbackHelp(isNavigateFromFeedbackList = true),
                    false
                )
            }

            FeedbackHistoryScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginator.loadNextItems()
                }
            }

            is FeedbackHistoryScreenEvent.OnFeedbackClick -> {
                CommonNavigator.navigate(
                    route = Route.FeedbackChat(event.item.uid),
                    false
                )
            }

            is FeedbackHistoryScreenEvent.OnAttachmentClick -> {
                // The route carries only the gallery position, so the attachment list is handed
                // over through the repository cache before navigating.
                repository.saveInCacheAttachmentsList(event.message.attachments)
                CommonNavigator.navigate(
                    route = Route.FeedbackAttachmentGallery(event.position),
                    false
                )
            }

            is FeedbackHistoryScreenEvent.RateFeedback -> {
                // The tone is set in the list before the request, so the choice shows at once. If
                // the request fails, the item's responseComment is set back to null. The thank-you
                // sheet is opened only on success.
                viewModelScope.launch {
                    updateRateTone(event.feedbackUid, event.tone)
                    val result = repository.sendResponseComment(event.feedbackUid, event.tone)
                    if (result.isSuccess) sendEvent(FeedbackHistoryScreenAction.OpenThankRateSupport())
                    if (result.exceptionOrNull() != null) updateRateTone(event.feedbackUid, null)
                }
            }

            FeedbackHistoryScreenEvent.CloseRateFeedbackBottomSheet -> {
                sendEvent(FeedbackHistoryScreenAction.CloseThankRateSupport)
            }

            FeedbackHistoryScreenEvent.OnStart -> {
                // The check runs in viewModelScope with the key "user-discussions" and is stopped
                // again in OnStop.
                questionnaireCheckService.checkQuestionnaire("user-discussions", viewModelScope)
            }

            FeedbackHistoryScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            FeedbackHistoryScreenEvent.OnRefresh -> {
                // Both flags are raised here and cleared only by onFeedbackHistorySuccess when the
                // reloaded page arrives.
                updateState(isLoading = true, isRefreshing = true)
                paginator.reset()
                loadFeedbackHistory()
            }
        }
    }

    /**
     * A failed request does not throw: getOrNull gives null, and the pager receives an empty
     * result with totalCount and pageCount of 0. pageCount uses integer division by 30, so a
     * totalCount of 60 gives 2.
     */
    private suspend fun onRequestFeedbackHistory(page: Int): PagingResult<KtorFeedbackHistoryItemResponse> {
        val data = repository.getFeedbackList(page, ITEMS_COUNT_PER_PAGE).getOrNull()
        return PagingResult(
            totalCount = data?.totalCount ?: 0,
            items = data?.data.orEmpty(),
            pageCount = data?.totalCount?.div(ITEMS_COUNT_PER_PAGE) ?: 0
        )
    }

    /**
     * Replaces the whole list with the pager's items. Null strings become empty strings, empty
     * photo entries are dropped, and a missing status defaults to Pending. The first message
     * supplies both the user message and the creation date, formatted as dd.MM.yyyy, or empty if
     * formatting returns null.
     */
    private fun onFeedbackHistorySuccess(result: PagingResult<KtorFeedbackHistoryItemResponse>) {
        updateState(
            isLoading = false,
            isRefreshing = false,
            endReached = result.endReached,
            feedbackList = result.items.map { item ->
                FeedbackHistoryItem(
                    uid = item.uid.orEmpty(),
                    typeCode = item.typeCode,
                    orderId = item.orderId.orEmpty(),
                    orderNum = item.orderNum.orEmpty(),
                    photoItems = item.photoItems.orEmpty().filter { it.isNotEmpty() },
                    created = formatDate(item.messages?.firstOrNull()?.created.orEmpty(), "dd.MM.yyyy")
                        .orEmpty(),
                    feedbackNum = item.feedbackNum.orEmpty(),
                    status = item.status ?: FeedbackStatus.Pending,
                    userMessage = item.messages?.firstOrNull()?.toHistoryMessage(),
                    responseComment = item.responseComment,
                    supportAnswer = item.messages?.findLast {
                        // The support answer is the last message that has a non-empty fullName.
                        // Messages without a fullName are not treated as support replies.
                        !it.fullName.isNullOrEmpty()
                    }?.toHistoryMessage()
                )
            }
        )
    }

    /**
     * Only items whose uid matches get the new tone. Every other item is kept as it was.
     */
    private fun updateRateTone(feedbackUid: String, tone: FeedbackRateTone?) {
        updateState(
            feedbackList = state.value.feedbackList.map { feedbackItem ->
                if (feedbackItem.uid == feedbackUid) feedbackItem.copy(responseComment = tone)
                else feedbackItem
            }
        )
    }

    /**
     * Each default reads the current state, so a caller changes only the fields it names and the
     * rest keep their values.
     */
    private fun updateState(
        isLoading: Boolean = state.value.isLoading,
        isRefreshing: Boolean = state.value.isRefreshing,
        endReached: Boolean = state.value.endReached,
        feedbackList: List<FeedbackHistoryItem> = state.value.feedbackList
    ) {
        state.value = state.value.copy(
            isLoading = isLoading,
            isRefreshing = isRefreshing,
            endReached = endReached,
            feedbackList = feedbackList
        )
    }

    private companion object {
        const val ITEMS_COUNT_PER_PAGE = 30
    }
}
