/*
 * Hosts the Compose favorites screen inside a classic fragment. onCreateView returns a ComposeView
 * that draws MainFavoritesScreen wrapped in RenreviaTheme, so the screen gets the app's colours
 * and typography.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.feature.favoritesnew.presentation.screen.MainFavoritesScreen

class FavoritesMainFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle. The composition is released when the
            // fragment's view is destroyed, not merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    MainFavoritesScreen()
                }
            }
        }
    }
}
