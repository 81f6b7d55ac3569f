/*
 * Shows the vendor search screen inside a fragment by returning a Compose view instead of
 * inflating a layout. The content is wrapped in MaterialTheme, and VendorSearchScreen gets its own
 * view model.
 */
package ru.renrevia.androidApp.presentation.screens.search.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.search.vendor.compose.VendorSearchScreen

class VendorSearchFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed,
            // so it is released together with the fragment's view rather than on detach from the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    VendorSearchScreen()
                }
            }
        }
    }

}
