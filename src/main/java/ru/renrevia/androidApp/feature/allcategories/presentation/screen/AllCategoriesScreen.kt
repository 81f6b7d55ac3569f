/*
 * Hosts the all-categories screen. It takes the view model from Koin, reports lifecycle start and
 * stop to it as events, and passes its state and an event callback to the stateless view.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.allcategories.presentation.view.AllCategoriesScreenView
import ru.renrevia.feature.allcategories.domain.model.AllCategoriesListScreenEvent
import ru.renrevia.feature.allcategories.presentation.viewmodel.AllCategoriesListViewModel

@Composable
fun AllCategoriesScreen(model: AllCategoriesListViewModel = koinViewModel()) {
   // Keyed on Unit, so recomposition never restarts it; OnStart fires each time the lifecycle
   // reaches STARTED, and OnStop fires when it drops below that or the composable leaves, so the
   // two always arrive in pairs.
   LifecycleStartEffect(Unit) {
      model.handleEvent(AllCategoriesListScreenEvent.OnStart)
      onStopOrDispose {
         model.handleEvent(AllCategoriesListScreenEvent.OnStop)
      }
   }
   AllCategoriesScreenView(model.state.asStateFlow()) { model.handleEvent(it) }
}
