/*
 * Hosts the favorites list screen, which is written in Compose, inside a fragment. It builds the
 * UI in a ComposeView wrapped in the app theme.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.ui.RenreviaTheme

class FavoritesListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The theme wrapper provides RenreviaTheme colors and typography to the screen content.
        setContent { RenreviaTheme { FavoritesListFragmentContent() } }
    }
}
