/*
 * Hosts the vitamins Compose screen inside a Fragment. onCreateView returns a ComposeView whose
 * content is MyVitaminsScreen wrapped in RenreviaTheme, so the fragment keeps no state or logic of
 * its own.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.myvitamins.presentation.screen.MyVitaminsScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class MyVitaminsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment is its view lifecycle, rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    MyVitaminsScreen()
                }
            }
        }
    }
}
