/*
 * Hosts the favourites list Compose screen in a fragment, and the composition is disposed when the
 * fragment's view lifecycle ends, so a new one is built each time the view is recreated.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class FavoritesListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                FavoritesListScreen()
            }
        }
}
