/*
 * Shows a paginated list of the user's feedback dialogs and handles the screen's navigation,
 * rating and lifecycle events. Pages are requested through a PaginationSource wired to three
 * callbacks here: reset flags the state as loading, onRequestFeedbackHistory fetches a page of 30
 * from the repository, and onFeedbackHistorySuccess maps the items into the view state. A global
 * ReloadFeedbackList event and pull-to-refresh both reset the source and load again. Rating
 * updates the list at once and calls the repository afterwards, clearing the tone again if that
 * call fails.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryItemResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.models.toFeedbackHistoryItem
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryScreenAction
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryScreenEvent
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FeedbackHistoryViewModel :
  BaseSharedViewModel<FeedbackHistoryViewState, FeedbackHistoryScreenAction, FeedbackHistoryScreenEvent>(FeedbackHistoryViewState()),
  IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

  private val feedbackRepository: IFeedbackRepository = Inject.directDI.instance()

  private val paginationSource = PaginationSource(
    onReset = ::reset,
    onLoadPage = ::onRequestFeedbackHistory,
    onSuccess = ::onFeedbackHistorySuccess
  )

  /**
   * Holds the questionnaire check started on OnStart, so that OnStop or a repeated OnStart can
   * cancel it.
   */
  private var onStartJob: Job? = null

  init {
    loadFeedbackHistory()
    // Runs for the view model's lifetime; each ReloadFeedbackList event resets pagination before
    // loading, so the reload does not continue from the current page.
    viewModelScope.launch {
      EventBus.events
        .filterIsInstance<GlobalEvent.ReloadFeedbackList>()
        .collect {
          paginationSource.reset()
          loadFeedbackHistory()
        }
    }
  }

  /**
   * A failed request is turned into an empty result with total 0, which the source receives the
   * same way as a successful empty page.
   */
  private suspend fun onRequestFeedbackHistory(page: Int): PagingResult<KtorFeedbackHistoryItemResponse> {
    val response = feedbackRepository.loadFeedbackPage(
      page = page,
      pageSize = 30
    ).getOrNull()

    val total = response?.total ?: 0
    // Integer division truncates the remainder: a total of 65 gives 2 and a total of 29 gives 0.
    val totalPages = total / 30
    val items: List<KtorFeedbackHistoryItemResponse> = response?.items ?: listOf()

    return PagingResult(
      total = total,
      items = items,
      totalPages = totalPages
    )
  }

  /**
   * The mapped items replace feedbackList rather than being appended to it, and both loading flags
   * are cleared whatever the page holds.
   */
  fun onFeedbackHistorySuccess(result: PagingResult<KtorFeedbackHistoryItemResponse>) {
    val feedbackList = result.items.map { itemDto ->
      itemDto.toFeedbackHistoryItem()
    }

    setState {
      copy(
        isLoading = false,
        isRefreshing = false,
        hasNextPage = result.hasNext,
        feedbackList = feedbackList
      )
    }
  }

  fun loadFeedbackHistory() {
    viewModelScope.launch {
      paginationSource.loadNextPage()
    }
  }

  /**
   * The current list is kept while the flags show loading, so old items stay visible until the
   * next success replaces them.
   */
  private fun reset() {
    setState {
      copy(
        isLoading = true,
        isRefreshing = true,
        hasNextPage = false,
      )
    }
  }

  /**
   * Only items whose uid matches get the new tone; an unknown uid leaves the list as it was.
   */
  private fun applyFeedbackRateTone(uid: String, responseTone: FeedbackRateTone?) {
    setState {
      copy(
        feedbackList = feedbackList.map { item ->
          if (item.uid == uid) {
            item.copy(rateTone = responseTone)
          } else {
            item
          }
        }
      )
    }
  }

  override fun handleViewEvent(viewEvent: FeedbackHistoryScreenEvent) {
    when (viewEvent) {
      FeedbackHistoryScreenEvent.OnBackClick -> {
        CommonNavigator.navigateBack()
      }

      FeedbackHistoryScreenEvent.CreateNewFeedback -> {
        CommonNavigator.navigate(Route.FeedbackHelp(true), false)
      }

      FeedbackHistoryScreenEvent.LoadNextPage -> {
        viewModelScope.launch {
          paginationSource.loadNextPage()
        }
      }

      is FeedbackHistoryScreenEvent.OnFeedbackClick -> {
        val model = viewEvent.model
        CommonNavigator.navigate(Route.FeedbackChat(model.uid), false)
      }

      is FeedbackHistoryScreenEvent.OnAttachmentClick -> {
        val historyMessage = viewEvent.historyMessage
        val currentIndex = viewEvent.currentIndex
        // The route carries only the index, so the attachments are first stored in the repository.
        feedbackRepository.setFeedbackTypes(historyMessage.attachments)
        CommonNavigator.navigate(Route.FeedbackAttachmentGallery(currentIndex = currentIndex), false)
      }

      is FeedbackHistoryScreenEvent.RateFeedback -> {
        val dialogUid = viewEvent.dialogUid
        val responseTone = viewEvent.responseTone

        // The tone is shown before the server answers; on failure it is set back to null, not to
        // any tone the item had before.
        viewModelScope.launch {
          applyFeedbackRateTone(dialogUid, responseTone)
          val result = feedbackRepository.rateFeedback(dialogUid, responseTone)
          if (result.isSuccess) {
            action(FeedbackHistoryScreenAction.OpenThankRateSupport)
          }
          if (result.isFailure) {
            applyFeedbackRateTone(dialogUid, null)
          }
        }
      }

      FeedbackHistoryScreenEvent.CloseRateFeedbackBottomSheet -> {
        action(FeedbackHistoryScreenAction.CloseThankRateSupport)
      }

      FeedbackHistoryScreenEvent.OnStart -> {
        // Cancelling first means at most one questionnaire check launched here is running at a
        // time.
        onStartJob?.cancel()
        onStartJob = viewModelScope.launch {
          checkActiveQuestionnaire("user-discussions")
        }
      }

      FeedbackHistoryScreenEvent.OnStop -> {
        onStartJob?.cancel()
      }

      // The flags are set here and again by reset through the source's onReset callback, so the
      // spinner shows before the new load begins.
      FeedbackHistoryScreenEvent.OnRefresh -> {
        setState {
          copy(
            isLoading = true,
            isRefreshing = true
          )
        }
        paginationSource.reset()
        loadFeedbackHistory()
      }
    }
  }
}
