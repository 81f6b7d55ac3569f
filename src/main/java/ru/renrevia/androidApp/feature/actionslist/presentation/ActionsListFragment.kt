/*
 * Shows the actions list screen, themed, in a Compose view that a plain fragment returns as its
 * view.
 */
package ru.renrevia.androidApp.feature.actionslist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.feature.actionslist.presentation.screen.ActionsListScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class ActionsListFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it is
            // rebuilt with each new fragment view rather than tied to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    ActionsListScreen()
                }
            }
        }
    }
}
