/*
 * Lays out the all-categories screen inside the search toolbar container. Each toolbar action and
 * each category tap becomes a screen event for the handler. The current state decides whether the
 * loading skeleton or the category list fills the content.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.allcategories.domain.model.AllCategoriesListScreenEvent
import ru.renrevia.feature.allcategories.domain.model.AllCategoriesListViewState

@Composable
fun AllCategoriesScreenView(
   flow: StateFlow<AllCategoriesListViewState>,
   screenEventHandler: (AllCategoriesListScreenEvent) -> Unit
) {
   // state.value is read inside the content lambda, so a new value recomposes that content and
   // swaps the skeleton and the list.
   val state = flow.collectAsMutableState()
   SearchToolbarScreenContainer(
      onClick = { screenEventHandler(AllCategoriesListScreenEvent.OpenSearchHistory) },
      onVoiceClick = { screenEventHandler(AllCategoriesListScreenEvent.OpenSpeechRecognizer) },
      onCameraClick = { screenEventHandler(AllCategoriesListScreenEvent.OpenBarcodeScanner) },
      visible = true,
      showBack = true,
      onBackClick = { screenEventHandler(AllCategoriesListScreenEvent.OnCloseClick) },
      content = {
         if (state.value.isLoading) {
            // While isLoading is true, the skeleton replaces the list entirely, whatever
            // categories already holds.
            AllCategoriesPlaceholder(modifier = Modifier)
         } else {
            // toolbarPadding keeps its 0dp default, so the list's top inset is only its own 20dp.
            AllCategoriesList(
               modifier = Modifier,
               list = state.value.categories,
               onClick = { screenEventHandler(AllCategoriesListScreenEvent.OnCategoryClick(it)) }
            )
         }
      },
      bottomBar = {}
   )
}
