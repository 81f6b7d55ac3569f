/*
 * Hosts the auto destination detail screen inside a fragment by returning a ComposeView whose
 * content is AutoDestDetailScreen.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.AutoDestDetailScreen

class AutoDestDetailFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // follows the view rather than the fragment instance and is rebuilt with each new
            // view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { AutoDestDetailScreen() }
        }
    }
}
