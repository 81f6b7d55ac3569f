/*
 * Shows the discounts screen inside a fragment by returning a ComposeView as the fragment's view,
 * with the imported MainDiscountsScreen composable as its only content.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.discounts.presentation.screen.MainDiscountsScreen

class MainDiscountsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment itself, so the UI is torn down when the view is destroyed, for example on
            // the back stack, and rebuilt in the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MainDiscountsScreen()
            }
        }
    }
}
