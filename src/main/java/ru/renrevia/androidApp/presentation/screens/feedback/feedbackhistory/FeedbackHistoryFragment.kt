/*
 * Hosts the feedback history screen in a fragment by returning a Compose view whose content is
 * FeedbackHistoryScreen, so no layout is inflated.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.FeedbackHistoryScreen

class FeedbackHistoryFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FeedbackHistoryScreen() }
        }
    }
}
