/*
 * Hosts the MapFragment composable inside a fragment by returning a ComposeView as the fragment's
 * view.
 */
package ru.renrevia.androidApp.feature.maps.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class YandexMapFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle rather than the fragment
            // itself. It is disposed when the view is destroyed and built again when the view is
            // recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                MapFragment()

            }
        }
    }
}
