package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.presentation.viewmodels.product.AnalogsProductsViewModel

/**
 * Sends OnCreateProductList once for each lifecycle owner the observer is attached to.
 */
@Composable
fun AnalogsGoodsListener(
    obtainEvent: (ProductsContract.Event) -> Unit
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // If `lifecycleOwner` changes, dispose and reset the effect
    DisposableEffect(lifecycleOwner) {
        // Create an observer that reports the list creation through obtainEvent
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // An observer added after creation still receives ON_CREATE as a catch-up event,
                // so the list is requested even when composed late.
                obtainEvent(ProductsContract.Event.OnCreateProductList)
            }
        }

        // Add the observer to the lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun AnalogsGoodsScreen(model: AnalogsProductsViewModel = viewModel()) {
    AnalogsGoodsListener(model::obtainEvent)
    // Read-only view of the state, so the screen cannot write to it.
    val state = model.mutableViewState.asStateFlow()
    AnalogsGoodsView(state, model::obtainEvent)
}
