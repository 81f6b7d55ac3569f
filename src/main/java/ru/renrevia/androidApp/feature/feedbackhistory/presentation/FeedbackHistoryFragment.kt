/*
 * Shows the feedback history screen inside a fragment by returning a ComposeView as the fragment's
 * whole view.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation

import ru.renrevia.androidApp.feature.feedbackhistory.presentation.screen.FeedbackHistoryScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class FeedbackHistoryFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view goes and a recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FeedbackHistoryScreen() }
        }
    }
}
