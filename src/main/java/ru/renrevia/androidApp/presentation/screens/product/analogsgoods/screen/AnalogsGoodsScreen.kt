/*
 * Connects the analog-products view model to the screen UI. The view model's state flow and its
 * obtainEvent handler are passed to the content composable. Each time the lifecycle resumes,
 * OnScreenResume is sent to the same handler.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsEvent
import ru.renrevia.presentation.viewmodels.product.AnalogsProductsViewModel

// Sends an event every time the screen's lifecycle reaches ON_RESUME.
@Composable
fun OnResumeEffect(obtainEvent: (AnalogsProductsEvent) -> Unit) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        obtainEvent(AnalogsProductsEvent.OnScreenResume)
    }
}

/**
 * The default viewModel() resolves against the nearest ViewModelStoreOwner, so the same instance
 * survives recomposition.
 */
@Composable
fun AnalogsGoodsScreen(
    viewModel: AnalogsProductsViewModel = viewModel(),
){
    // LifecycleEventEffect follows LocalLifecycleOwner, which inside the fragment's ComposeView is
    // the view tree's lifecycle.
    OnResumeEffect(viewModel::obtainEvent)
    AnalogsGoodsScreenContent(
        viewStateFlow = viewModel.viewState,
        obtainEvent = viewModel::obtainEvent
    )
}
