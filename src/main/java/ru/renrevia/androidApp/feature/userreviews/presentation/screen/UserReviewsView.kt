/*
 * Draws the user's reviews screen inside a back-toolbar container with pull-to-refresh. During a
 * first load it shows a placeholder. Otherwise it shows a two-page pager under a tab row. The
 * pager's current page and offset drive the tab row, and tab clicks scroll the pager, so the two
 * stay in step. Every user action goes up as a UserReviewsScreenEvent through onEvent.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.userreviews.presentation.subview.*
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
  // Keyed on both titles, so the list is rebuilt only when a title string changes.
  val tabTitles = remember(reviewsTab, questionsTab) { listOf(reviewsTab, questionsTab) }
  // Two titles give two pages, and their indices 0 and 1 match the branches of the when below.
  val pagerState = rememberPagerState(pageCount = { tabTitles.size })
  // A scope is needed because animateScrollToPage suspends and the tab click callback does not.
  val scope = rememberCoroutineScope()
  val title = stringResource(R.string.profile_reviews_title)

  backToolbarScreenContainer(
      title = title,
      onBackClick = { onEvent(UserReviewsScreenEvent.OnBackClick) },
      isRefreshing = state.isRefreshing,
      onRefresh =
          { onEvent(UserReviewsScreenEvent.OnRefresh) },
  ) {
    // The placeholder shows only for a load that is not a refresh. With isLoading and isRefreshing
    // both true, the existing lists stay visible under the refresh indicator.
    if (state.isLoading && !state.isRefreshing) {
      ReviewsPlaceholder(Modifier.fillMaxSize())
      // Leaves the content lambda so the tab row and pager are not drawn over the placeholder.
      return@backToolbarScreenContainer
    }
    Column(modifier = Modifier.fillMaxSize()) {
      UserReviewsTabRow(
          modifier = Modifier.fillMaxWidth(),
          list = tabTitles,
          selectedIndex = pagerState.currentPage,
          offset = pagerState.currentPageOffsetFraction,
          onTabClick = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
      )

      HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        when (page) {
          // With no product reviews, the empty page is built from the items still awaiting a
          // review.
          0 ->
              if (state.productReviews.isEmpty())
                  ProductReviewsEmptyPage(
                      modifier = Modifier.fillMaxSize(),
                      list = state.itemsForReview,
                      index = 0,
                      onEvent = onEvent,
                  )
              else
                  ProductReviewsPage(
                      modifier = Modifier.fillMaxSize(),
                      items = state.productReviews,
                      totalCount = state.itemsForReviewTotalCount,
                      reviews = state.productReviews,
                      hasMorePages = !state.productReviewsEndReached,
                      isLoading = state.productReviewsLoadingMore,
                      onEvent = onEvent,
                  )
          // Both pages turn an end-reached flag into a can-load-more flag by negation.
          1 ->
              if (state.autoDestReviews.isEmpty())
                  PharmacyReviewsEmptyPage(Modifier.fillMaxSize())
              else
                  PharmacyReviewsPage(
                      modifier = Modifier.fillMaxSize(),
                      reviews = state.autoDestReviews,
                      canLoadMore = !state.autoDestReviewsEndReached,
                      isLoadingMore = state.autoDestReviewsLoadingMore,
                      onEvent = onEvent,
                  )
        }
      }
    }
  }
}
