/*
 * Shows the city price alert as a bottom sheet dialog drawn with Compose instead of an inflated
 * layout. onCreateView builds a ComposeView, wraps it in the app theme and hosts
 * ChangeCityPriceAlertScreen inside it.
 */
package ru.renrevia.androidApp.presentation.screens.city.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.city.alert.compose.ChangeCityPriceAlertScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class ChangeCityPriceAlert : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it ends together
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                RenreviaTheme {
                    ChangeCityPriceAlertScreen()
                }
            }
        }
    }
}
