package ru.renrevia.androidApp.feature.userreviews.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.userreviews.domain.model.UserReviewsScreenEvent
import ru.renrevia.feature.userreviews.domain.model.UserReviewsViewState

@Composable
internal fun UserReviewsView(
  state: UserReviewsViewState,
  onEvent: (UserReviewsScreenEvent) -> Unit,
) {
  val reviewsTab = stringResource(R.string.profile_reviews_tab)
  val questionsTab = stringResource(R.string.profile_questions_tab)
  // Rebuilt only when a title changes, such as after a locale switch. Order sets page indices: 0
  // is reviews, 1 is questions.
  val tabTitles = remember(reviewsTab, questionsTab) { listOf(reviewsTab, questionsTab) }
  // Page count follows the title list, currently 2.
  val pagerState = rememberPagerState(pageCount = { tabTitles.size })
  val scope = rememberCoroutineScope()
  val title = stringResource(R.string.profile_reviews_title)

  // Full-screen loading uses isLoading. A pull-to-refresh shows a backdrop instead, so the tabs
  // stay visible.
  backToolbarScreenContainer(
      title = title,
      action = {},
      loading =
          state.isLoading,
      onRetry =
          { onEvent(UserReviewsScreenEvent.Retry) },
      hasBackdrop = state.isRefreshing,
      onRefresh =
          { onEvent(UserReviewsScreenEvent.Refresh) },
  ) {
    Column(modifier = Modifier.fillMaxSize()) {
      // Fully qualified to use the app's own TabRow component.
      ru.renrevia.androidApp.ui.components.TabRow(
          selectedTabIndex = pagerState.currentPage,
          modifier = Modifier.fillMaxWidth(),
      ) {
        tabTitles.forEachIndexed { index, tabTitle ->
          Tab(
              selected = pagerState.currentPage == index,
              onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
              text = { Text(tabTitle) },
          )
        }
      }

      // Both pages read the same isSelectionMode and selectedCount from state.
      HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        when (page) {
          // Must match the index of reviewsTab in tabTitles.
          0 ->
              ReviewsListContent(
                    reviews = state.reviews,
                    selectedReviewIds = state.selectedReviewIds,
                    isSelectionMode = state.isSelectionMode,
                    selectedCount = state.selectedCount,
                    onAction = onEvent,
                    modifier = Modifier.fillMaxSize(),
                )
          // Must match the index of questionsTab in tabTitles.
          1 ->
              QuestionsListContent(
                    questions = state.questions,
                    selectedQuestionIds = state.selectedQuestionIds,
                    isSelectionMode = state.isSelectionMode,
                    selectedCount = state.selectedCount,
                    onAction = onEvent,
                    modifier = Modifier.fillMaxSize(),
                )
        }
      }
    }
  }
}
