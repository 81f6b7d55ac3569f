/*
 * Hosts the actions list Compose screen inside a fragment by returning a ComposeView as the
 * fragment's view.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actionslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.actionslist.presentation.screen.ActionsListScreen

class ActionsListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it is
            // rebuilt each time the fragment recreates its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ActionsListScreen()
            }
        }
    }
}
