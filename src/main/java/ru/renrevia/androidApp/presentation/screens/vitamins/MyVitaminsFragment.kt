/*
 * Hosts the Compose vitamins screen inside a fragment by returning a ComposeView as the fragment's
 * view. The screen gets its view model from the default argument of MyVitaminsScreen.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.myvitamins.presentation.screen.MyVitaminsScreen

class MyVitaminsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so the UI is torn down when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyVitaminsScreen()
            }
        }
    }
}
