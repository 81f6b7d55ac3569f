/*
 * Lays out the brand page as a lazy column inside a back-toolbar container, with one row per entry
 * in viewState.modules. The back button emits OnBackClick.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.category.brandinfo.BrandInfoScreenEvent
import ru.renrevia.domain.category.brandinfo.BrandPageViewState

@Composable
fun BrandPageScreenView(
    viewState: BrandPageViewState,
    obtainEvent: (BrandInfoScreenEvent) -> Unit,
) {
    backToolbarScreenContainer(
        title = viewState.brandName,
        onBackClick = { obtainEvent(BrandInfoScreenEvent.OnBackClick) },
    ) {
        LazyColumn {
            // Each key is "index:hashCode". For example, a module at position 2 with hash 517 gets
            // "2:517", so equal modules still get distinct keys. The content type is the module's
            // runtime class.
            items(
                count = viewState.modules.size,
                key = BrandPageItemKey({ module -> module.hashCode() }, viewState.modules)
                    .let { moduleKey -> { index: Int -> "$index:${moduleKey(index)}" } },
                contentType = BrandPageItemType({ module -> module::class }, viewState.modules),
            ) { index ->
                BrandPageItemContent(viewState.modules, index, obtainEvent)
            }
        }
    }
}
