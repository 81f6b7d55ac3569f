/*
 * Handles a Boolean from the view model: true navigates back, false clears the current map
 * selection.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.navigationListeners.BottomMenuManager

/**
 * Коллектор навигации назад
 */
class NavigateBackCollector(private val fragment: MapFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isBack: Boolean) {
        fragment.apply {
            if (isBack) {
                val result = findNavController().navigateUp()

                // navigateUp returns false when there is no back destination; in that case, if the
                // activity implements BottomMenuManager, the RENREVIA tab is selected instead.
                if (!result)
                    (requireActivity() as? BottomMenuManager)?.selectMenu(BottomTab.RENREVIA)
            } else {
                mapObjectManager?.apply {
                    // The selected placemark's icon is reset before the reference is dropped, and
                    // onClickMap then receives null.
                    this.selectedPlaceMark?.let { it.updateIcon(false) }
                    this.selectedPlaceMark = null
                    this.onClickMap?.invoke(null)
                }
                mapObjectManager?.selectedPlacePharm = null
                viewModel.clearSelectedAutoDest()
            }
        }
    }
}
