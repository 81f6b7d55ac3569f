/*
 * Shows the feedback idea screen as Compose content inside a fragment and changes the activity
 * window's soft-input mode for as long as that view exists. onViewCreated switches the window to
 * resize mode and onDestroyView puts it back to pan mode, so the setting follows the view's
 * lifecycle.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackidea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackidea.compose.FeedbackIdeaScreen

class FeedbackIdeaFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it ends with the
        // view rather than when detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { FeedbackIdeaScreen() }
    }

    // Switch back to pan mode once the screen's view is gone
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode lets the window shrink above the keyboard while this screen is showing.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
